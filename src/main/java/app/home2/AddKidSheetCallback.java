package app.home2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AddKidSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
	public final HomeFragment owner;

	public AddKidSheetCallback(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void b(int newState)
	{
		// A collapsed state (4) is turned into hidden (5), so the sheet never rests at peek
		// height.
		if(newState == 4)
			owner.addKidSheet.E(5);
	}

	@Override
	public void a()
	{

	}
}
