/*
 * Runnable that hides all three home sheets and then refreshes the id label. After it runs, no
 * sheet is open, and the welcome text shows the current kid and family ids if KidSocket is ready.
 */
package app.home2;

import android.util.Log;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class SheetsResetTask implements Runnable
{
	public final HomeFragment owner;

	public SheetsResetTask(HomeFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void run()
	{
		Log.d("kid_home", "yes!");
		owner.addKidSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
		owner.addParentSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
		owner.addSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
		owner.updateFamilyIds();
	}
}
