/*
 * Fully expands the main add sheet when its button is tapped; AddSheetCallback hides the sheet
 * again if it collapses.
 */
package app.home2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class AddSheetOpenClick implements View.OnClickListener
{
	public final HomeFragment owner;

	public AddSheetOpenClick(HomeFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		owner.addSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
	}
}
