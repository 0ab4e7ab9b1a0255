/*
 * Opens the add-parent sheet showing the current parent code. When no valid code is held, it
 * requests one from the server through the shared KidSocket instance. The flow mirrors the kid
 * code click, but uses parentCode, updateParentCode and the kid_family_parent_code event.
 */
package app.home2;

import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norleren.gpslocator.parent.R;

import app.kid.socket.KidSocket;

public final class AddParentCodeClick implements View.OnClickListener
{
	public final HomeFragment owner;

	public AddParentCodeClick(HomeFragment owner)
	{
		this.owner = owner;
	}

	@Override
	public void onClick(View v)
	{
		// true shows the progress bar while the parent score is 0 or less.
		owner.updateParentCode(true);
		owner.addParentSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

		// A parent score other than 0 and -1 is treated as a live code, so the click ends after
		// showing it.
		KidSocket kidSocket = KidSocket.instance;
		//if parent code is valid, don't ask new
		if(kidSocket.parentCode.score != 0 && kidSocket.parentCode.score != -1)
		{
			Log.d("kid_home", "paent code var");
			return;
		}

		//if parent code not valid, ask new to server
		if(kidSocket.isOnlineAndLoggedIn())
		{
			Log.d("kid_home", "parent code iste!");
			KidSocket socketHolder = KidSocket.instance;
			if(socketHolder.socket == null)
			{
				Log.d("kid_socket", "soket yok ki emit yapamazsın!!");
				return;
			}
			// Without a connection the request is dropped without any message.
			if(socketHolder.socket.connected())
				socketHolder.socket.emit("kid_family_parent_code");
		}
		else
		{
			Toast.makeText(owner.getActivity(), owner.getString(R.string.check_internet), Toast.LENGTH_SHORT).show();
		}
		//end network operation

	}
}
