package app.home2;

import android.util.Log;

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
		// Hides all three sheets, then redraws the ids, which does nothing until KidSocket is
		// ready.
		Log.d("kid_home", "yes!");
		owner.addKidSheet.E(5);
		owner.addParentSheet.E(5);
		owner.addSheet.E(5);
		owner.updateFamilyIds();
	}
}
