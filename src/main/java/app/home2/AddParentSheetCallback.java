package app.home2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AddParentSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
	public final HomeFragment owner;

	public AddParentSheetCallback(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void b(int newState)
	{
		// A collapsed state (4) becomes hidden (5), so this sheet is either fully open or gone.
		if(newState == 4)
			owner.addParentSheet.E(5);
	}

	@Override
	public void a()
	{

	}
}
