/*
 * Handles two kinds of click, chosen by clickType. Type 0, from HomeFragment, starts a location
 * settings check through Play services and passes the result to GpsSettingsListener. Any other
 * type opens the terms of use page in a browser from an AcceptTermsFragment. Each branch casts
 * host to the type it expects, so a mismatched clickType and host ends in a ClassCastException.
 */
package app.home2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.location.LocationRequest;
import com.norleren.gpslocator.parent.MainActivity;
import com.norleren.gpslocator.parent.R;

import java.util.ArrayList;

import app.kid.code.AcceptTermsFragment;
import app.main.GpsSettingsListener;

public final class GpsEnableClick implements View.OnClickListener
{
	/**
	 * 0 selects the home screen GPS branch; every other value selects the terms page branch.
	 */
	public final int clickType;
	public final Fragment host;

	public GpsEnableClick(int clickType, Fragment host)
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
				HomeFragment fragment = (HomeFragment)host;
				Log.d("kid_home", "turnOnGPS");
				Activity fun = fragment.getActivity();
				// getActivity returns null when the fragment is detached, in which case the click
				// does nothing.
				if(fun != null)
				{
					MainActivity mainAct = (MainActivity)fun;

					// Anything other than ConnectionResult.SUCCESS shows a toast and stops before
					// any request is built.
					boolean isGoogleServicesExists = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mainAct, GooglePlayServicesUtilLight.GOOGLE_PLAY_SERVICES_VERSION_CODE) == ConnectionResult.SUCCESS;
					if(!isGoogleServicesExists)
					{
						Toast.makeText(mainAct, mainAct.getString(R.string.google_services_not_exists), Toast.LENGTH_SHORT).show();
						return;
					}

					// A single default LocationRequest is wrapped in a list to form the settings
					// request.
					LocationRequest locationRequest = LocationRequest.create();
					ArrayList<LocationRequest> locationList = new ArrayList<>();
					locationList.add(locationRequest);
					r3.d_2 settingsBuilder = new r3.d_2(locationList, false, false);
					com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.c_2.c_3> locationApi = r3.c_2.a;
					com.google.android.gms.common.api.b_2 client = new n3.l_2(mainAct);

					// Location settings check call
					z2.q_2.a_2 builder = new z2.q_2.a_2<>();
					builder.a = new g.t_2(settingsBuilder);
					builder.d = 2426;
					// The outcome goes to a GpsSettingsListener built on the main activity.
					client.c(0, builder.a()).b(new GpsSettingsListener(mainAct));
				}
				break;
			// Casts host without a check, so this branch works only when the listener was built
			// with an AcceptTermsFragment.
			default:
				((AcceptTermsFragment)host).startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.example/static/terms_of_use.html")));

		}
	}
}
