/*
 * Keeps the main add bottom sheet from resting collapsed: when it reaches the collapsed state it
 * is hidden, so it is either expanded or gone.
 */
package app.home2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AddSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
	public final HomeFragment owner;

	public AddSheetCallback(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void onStateChanged(View bottomSheet, int newState)
	{
		if(newState == BottomSheetBehavior.STATE_COLLAPSED)
			owner.addSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
	}

	@Override
	public void onSlide(View bottomSheet, float slideOffset)
	{

	}
}
