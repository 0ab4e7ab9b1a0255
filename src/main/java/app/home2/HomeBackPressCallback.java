/*
 * On the home screen, back press closes the topmost visible sheet first, checking the parent
 * sheet, then the kid sheet, then the main add sheet. It finishes the activity only when all three
 * are hidden. Each press hides at most one sheet.
 */
package app.home2;

import androidx.activity.OnBackPressedCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class HomeBackPressCallback extends OnBackPressedCallback
{
	public final HomeFragment owner;

	public HomeBackPressCallback(HomeFragment owner)
	{

		// true enables the callback at once, so it takes every back press while its lifecycle
		// owner is active.
		super(true);
		this.owner = owner;
	}

	@Override
	public void handleOnBackPressed()
	{
		if(owner.addParentSheet.getState() != BottomSheetBehavior.STATE_HIDDEN)
			owner.addParentSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
		else if(owner.addKidSheet.getState() != BottomSheetBehavior.STATE_HIDDEN)
			owner.addKidSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
		else if(owner.addSheet.getState() != BottomSheetBehavior.STATE_HIDDEN)
			owner.addSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
		else
			owner.requireActivity().finish();
	}
}
