/*
 * Keeps the add-kid bottom sheet out of its collapsed resting state: whenever the sheet ends up
 * collapsed, it is moved straight to hidden, so it is either expanded or gone.
 */
package app.home2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AddKidSheetCallback extends BottomSheetBehavior.BottomSheetCallback
{
	public final HomeFragment owner;

	public AddKidSheetCallback(HomeFragment fragment)
	{
		owner = fragment;
	}

	@Override
	public void onStateChanged(View bottomSheet, int newState)
	{
		if(newState == BottomSheetBehavior.STATE_COLLAPSED)
			owner.addKidSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
	}

	@Override
	public void onSlide(View bottomSheet, float slideOffset)
	{

	}
}
