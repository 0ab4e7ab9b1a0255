package app.home2;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class HomeBackPressCallback extends OnBackPressedCallback
{
	public final HomeFragment owner;

	public HomeBackPressCallback(HomeFragment owner)
	{

		// Enabled from creation, so back presses reach this callback.
		super(true);
		this.owner = owner;
	}

	@Override
	public void handleOnBackPressed()
	{
		// Back closes the topmost open sheet first, parent, then kid, then add; with all three
		// hidden it finishes the activity.
		if(owner.addParentSheet.J != BottomSheetBehavior.STATE_HIDDEN)
			owner.addParentSheet.E(BottomSheetBehavior.STATE_HIDDEN);
		else if(owner.addKidSheet.J != BottomSheetBehavior.STATE_HIDDEN)
			owner.addKidSheet.E(BottomSheetBehavior.STATE_HIDDEN);
		else if(owner.addSheet.J != BottomSheetBehavior.STATE_HIDDEN)
			owner.addSheet.E(BottomSheetBehavior.STATE_HIDDEN);
		else
			owner.requireActivity().finish();
	}
}
