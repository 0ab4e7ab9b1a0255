/*
 * Keeps the add-parent bottom sheet from resting collapsed: a collapsed state is turned into
 * hidden at once, so the sheet is either expanded or gone.
 */
package app.home2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AddParentSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
	public final HomeFragment owner;

	public AddParentSheetCallback(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void onStateChanged(View bottomSheet, int newState)
	{
		if(newState == BottomSheetBehavior.STATE_COLLAPSED)
			owner.addParentSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
	}

	@Override
	public void onSlide(View bottomSheet, float slideOffset)
	{

	}
}
