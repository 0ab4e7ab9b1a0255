/*
 * Handles two kinds of click, chosen by clickType. Type 0, on HomeFragment, shows a dialog
 * explaining location use; its positive button starts the permission request through
 * LocationPermissionRequestClick. Any other type opens the privacy policy page from an
 * AcceptTermsFragment. Each branch casts host to the type it expects, so the pair must match.
 */
package app.home2;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.norleren.gpslocator.parent.R;

import app.kid.code.AcceptTermsFragment;

public final class LocationRationaleClick implements View.OnClickListener
{
	public final int clickType;
	public final Fragment host;

	public LocationRationaleClick(int clickType, Fragment host)
	{
		this.clickType = clickType;
		this.host = host;
	}

	@Override
	public void onClick(View view)
	{
		switch(clickType)
		{
			case 0:
				final HomeFragment fragment = (HomeFragment)host;
				MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.getContext());
				builder.setTitle(fragment.getString(R.string.location_title));
				builder.setMessage(fragment.getString(R.string.location_desc));
				builder.setPositiveButton(fragment.getString(R.string.location_btn_yes), new LocationPermissionRequestClick(fragment));
				// A null listener makes the negative button only dismiss the dialog.
				builder.setNegativeButton(fragment.getString(R.string.location_btn_no), null);
				builder.create().show();
				break;
			default:
				((AcceptTermsFragment)host).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/static/privacy_policy.html")));
				break;
		}
	}
}
