/*
 * Opens the add-kid sheet showing the current kid code. When no valid code is held, it asks the
 * server for one through the shared KidSocket instance. No reply is handled here, so the sheet
 * keeps its progress bar until updateKidCode later runs with a valid score.
 */
package app.home2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norleren.gpslocator.parent.R;

import app.kid.socket.KidSocket;

public final class AddKidCodeClick implements View.OnClickListener
{
	public final HomeFragment owner;

	public AddKidCodeClick(HomeFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		// Passing true makes updateKidCode show the progress bar while the score is 0 or below, so
		// the wait for a new code is visible.
		owner.updateKidCode(true);
		owner.addKidSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

		//if kid code is valid, don't ask new
		KidSocket kidSocket = KidSocket.instance;
		// Scores 0 and -1 both mean there is no usable code; any other score counts as a live
		// code, and the click ends without a request.
		if(kidSocket.kidCode.score != 0 && kidSocket.kidCode.score != -1)
			return;

		//if kid code not valid, ask new to server
		if(kidSocket.isOnlineAndLoggedIn())
		{
			KidSocket socketHolder = KidSocket.instance;
			if(socketHolder.socket == null)
			{
				Log.d("kid_socket", "soket yok ki emit yapamazsın!!");
				return;
			}
			// The event is emitted only on a connected socket; otherwise the click does nothing
			// beyond opening the sheet.
			if(socketHolder.socket.connected())
				socketHolder.socket.emit("kid_family_kid_code");
		}
		else
		{
			// Reached when isOnlineAndLoggedIn is false.
			Toast.makeText(owner.getActivity(), owner.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
		}
		//end network operation
	}
}
