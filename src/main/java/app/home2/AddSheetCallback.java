package app.home2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AddSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
	public final HomeFragment owner;

	public AddSheetCallback(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void b(int newState)
	{
		// Collapsed (4) becomes hidden (5), so the add sheet never stays at peek height.
		if(newState == 4)
			owner.addSheet.E(5);
	}

	@Override
	public void a()
	{

	}
}
