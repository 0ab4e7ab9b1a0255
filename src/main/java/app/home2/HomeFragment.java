/*
 * Home screen showing the kid and family ids, the location, GPS and battery warning cards, and
 * three bottom sheets with join codes for adding family members. onViewCreated binds the views and
 * wires the click and sheet callback classes of this package. It then links the fragment through
 * KidSocket.instance.homeFragment, and onDestroy clears that link. refreshPermissionViews and
 * updateStatusIcons choose which cards show, on creation and on every resume. The code methods
 * read the scores held in KidSocket.instance.
 */
package app.home2;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.PowerManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.norleren.gpslocator.parent.R;

import m0.h0_2;
import m0.i0_2;

import app.click.ButtonClickListener;
import app.click.CardClickListener;
import app.home.GpsStatusChecker;
import app.home.LocationPermissions;
import app.home.ScoreInfo;
import app.kid.socket.KidSocket;
import app.util.DateFormatter;

public class HomeFragment extends Fragment
{
	public static final int ZERO = 0;

    public TextView welcomeText;
    public ImageView statusImage;
	
	public FrameLayout addSheetFrame;
	/**
	 * Behaviours of the three bottom sheets, set in onViewCreated. The click, back press and reset
	 * classes in this package change their states directly, so those classes need the view to
	 * exist first.
	 */
	public BottomSheetBehavior addSheet;
	public FrameLayout addKidSheetFrame;
	public BottomSheetBehavior addKidSheet;
	public FrameLayout addParentSheetFrame;
	public BottomSheetBehavior addParentSheet;
	
	/**
	 * Filled by updateParentCode and updateKidCode; each progress bar is visible while a code is
	 * awaited.
	 */
	public TextView newParentCodeText;
	public TextView newParentExpireText;
	public ProgressBar parentCodeProgress;
	public TextView newKidCodeText;
	public TextView newKidExpireText;
	public ProgressBar kidCodeProgress;
	public CardView addParentCard;
	public CardView addKidCard;
	public CardView locationCard;
	public CardView gpsCard;
	public CardView batteryCard;
	public Button permLocationButton;
	public Button permGpsButton;
	public Button batteryButton;
	public View permissionWarningLayout;
	public View contentLayout;

	/**
	 * Sets an empty argument bundle on the new fragment.
	 */
	public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_home,container,false);
		
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is bound to this fragment's lifecycle, so the dispatcher drops it when the
        // fragment is destroyed. Its handler uses the sheet fields, which are set in
        // onViewCreated.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new HomeBackPressCallback(this));
    }

	@Override
    public void onPause() {
        super.onPause();
		
        
    }

	@Override
	public void onDestroy()
	{
		// The link is cleared only while it still points at this instance, so a newer HomeFragment
		// that registered itself stays linked.
		super.onDestroy();
		// KidSocket outlives this screen, so it lets go of it here.
		if(KidSocket.gpsEnabled() && KidSocket.instance.homeFragment == this)
			KidSocket.instance.homeFragment = null;
	}

    @Override
    public void onResume() {
        super.onResume();
        Log.d("kid_home", "onResume");

        // Runs on every resume, so the cards catch up with permission, GPS or battery changes made
        // while the screen was away.
        refreshPermissionViews();


    }

    

	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		permLocationButton = view.findViewById(R.id.btn_perm_location);
		permGpsButton = view.findViewById(R.id.btn_perm_gps);
		batteryButton = view.findViewById(R.id.btn_battery);
		locationCard = view.findViewById(R.id.cv_perm_location);
		gpsCard = view.findViewById(R.id.cv_perm_gps);
		batteryCard = view.findViewById(R.id.cv_battery);
        welcomeText = view.findViewById(R.id.tv_welcome);
        statusImage = view.findViewById(R.id.img_status);
		permissionWarningLayout = view.findViewById(R.id.tv_perm_warning);
		contentLayout = view.findViewById(R.id.ll_content);
		
		// Needs welcomeText bound just above; it leaves the label unchanged while KidSocket is not
		// ready.
		updateFamilyIds();

		
		
		// Must come after the card and status image lookups, because it sets their visibility and
		// drawable.
		refreshPermissionViews();
		
		// clickType 0 selects the HomeFragment branch of LocationRationaleClick and
		// GpsEnableClick.
		permLocationButton.setOnClickListener(new LocationRationaleClick(0, this));
		permGpsButton.setOnClickListener(new GpsEnableClick(0, this));
		batteryButton.setOnClickListener(new ButtonClickListener(2, this));
		addSheetFrame = view.findViewById(R.id.bs_home_add);
		// A clickable frame consumes touches, so taps on an open sheet do not fall through to the
		// views beneath it.
		addSheetFrame.setClickable(true);
		addSheet = BottomSheetBehavior.from(addSheetFrame);
		addSheet.setHideable(true);

		// setHideable(true) comes first because a sheet that is not hideable cannot be put in
		// STATE_HIDDEN; every sheet starts hidden.
		addSheet.setState(BottomSheetBehavior.STATE_HIDDEN);

		// register each sheet callback only once
		AddSheetCallback addSheetCallback = new AddSheetCallback(this);
		addSheet.addBottomSheetCallback(addSheetCallback);
		addKidSheetFrame = view.findViewById(R.id.bs_home_addkid);
		addKidSheetFrame.setClickable(true);
		addKidSheet = BottomSheetBehavior.from(addKidSheetFrame);
		addKidSheet.setHideable(true);

		addKidSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
		
		AddKidSheetCallback addKidSheetCallback = new AddKidSheetCallback(this);
		addKidSheet.addBottomSheetCallback(addKidSheetCallback);
		addParentSheetFrame = view.findViewById(R.id.bs_home_addparent);
		addParentSheetFrame.setClickable(true);
		addParentSheet = BottomSheetBehavior.from(addParentSheetFrame);
		addParentSheet.setHideable(true);
		addParentSheet.setState(BottomSheetBehavior.STATE_HIDDEN);
		AddParentSheetCallback addParentSheetCallback = new AddParentSheetCallback(this);
		addParentSheet.addBottomSheetCallback(addParentSheetCallback);
		ImageButton settingsButton = view.findViewById(R.id.btn_home_settings);
		ImageButton addButton = view.findViewById(R.id.btn_home_add);
		addButton.setOnClickListener(new AddSheetOpenClick(this));
		addParentCard = view.findViewById(R.id.cv_addparent);
		addKidCard = view.findViewById(R.id.cv_addkid);
		addParentCard.setOnClickListener(new AddParentCodeClick(this));
		addKidCard.setOnClickListener(new AddKidCodeClick(this));
		newParentCodeText = view.findViewById(R.id.tv_add_new_parent_code);
		newParentExpireText = view.findViewById(R.id.tv_add_new_parent_expire);
		parentCodeProgress = view.findViewById(R.id.pb_family_parent_code);
		// Starts invisible; updateParentCode(true) shows it when no valid code exists.
		parentCodeProgress.setVisibility(View.INVISIBLE);
		newKidCodeText = view.findViewById(R.id.tv_add_new_kid_code);
		newKidExpireText = view.findViewById(R.id.tv_add_new_kid_expire);
		kidCodeProgress = view.findViewById(R.id.pb_family_kid_code);
		kidCodeProgress.setVisibility(View.INVISIBLE);
		CardView sendUrlCard = view.findViewById(R.id.cv_send_kid_url);
		sendUrlCard.setOnClickListener(new CardClickListener(2, this));
		// Done after every field is bound, so anything reaching the fragment through homeFragment
		// finds the views set. If KidSocket is not ready, the fragment stays unlinked.
		if(KidSocket.isReady())
			KidSocket.instance.homeFragment = this;
	}
	
	/**
	 * Shows or hides the GPS and battery cards based on GPS state and battery optimization, and sets the status icon.
	 */
    public void updateStatusIcons()
	{
		if(GpsStatusChecker.isEnabled(getContext()))
		{
			Log.d("kid_home", "checkGPS T");
			gpsCard.setVisibility(View.GONE);
            PowerManager pm;
            boolean runtimeBatteryOptimization = false;
            Activity fun = getActivity();
            // The exemption counts as granted only when the activity is attached and a
            // PowerManager is found; otherwise the flag stays false and the battery card shows.
            if (fun != null && (pm = (PowerManager) fun.getSystemService(Context.POWER_SERVICE)) != null) {
                runtimeBatteryOptimization = pm.isIgnoringBatteryOptimizations(fun.getPackageName());
            }

            // true means the app ignores battery optimizations: the battery card hides and the
            // status image takes the i0_2.h drawable. false shows the card with the h0_2.e
            // drawable.
            if(runtimeBatteryOptimization)
			{
				batteryCard.setVisibility(View.GONE);
                statusImage.setImageDrawable(i0_2.h(getContext()));
			}
			else
			{
				batteryCard.setVisibility(View.VISIBLE);
                statusImage.setImageDrawable(h0_2.e(getContext()));
			}
		}
		else
		{
			// With GPS off, only the GPS card shows and the battery card stays hidden, so one
			// warning is shown at a time.
			Log.d("kid_home", "checkGPS F");
			gpsCard.setVisibility(View.VISIBLE);
			batteryCard.setVisibility(View.GONE);
            statusImage.setImageDrawable(h0_2.e(getContext()));
		}
	}
	
	
	/**
	 * Writes KidSocket.instance.kidCode into the add-kid sheet. A score of 0 or -1 means there is
	 * no code: the text shows "---" with the expired message, and with forceShow the progress bar
	 * appears. Any other score goes to DateFormatter.formatExpiry, and the code is shown with that
	 * expiry while the bar is hidden. Example: a click with score -1 makes the bar visible with
	 * "---"; a later call after a positive score arrives hides the bar and shows the code.
	 */
	public void updateKidCode(boolean forceShow)
	{
		ScoreInfo si = KidSocket.instance.kidCode;
		if(forceShow && si.score <= 0)
			kidCodeProgress.setVisibility(View.VISIBLE);
		
		if(si.score == -1 || si.score == 0)
		{
            newKidCodeText.setText("---");
            newKidExpireText.setText(getString(R.string.kid_code_expired));
		}
		else
		{
			kidCodeProgress.setVisibility(View.INVISIBLE);
			
			String timeText = DateFormatter.formatExpiry(getActivity(), si.score);
            newKidCodeText.setText(si.code);
            newKidExpireText.setText(String.format(getString(R.string.kid_code_exp), timeText));
		}
	}
	
	
	
	/**
	 * Same steps as updateKidCode, but for KidSocket.instance.parentCode and the add-parent sheet
	 * views and strings.
	 */
	public void updateParentCode(boolean forceShow)
	{
		ScoreInfo si = KidSocket.instance.parentCode;
		if(forceShow && si.score <= 0)
			parentCodeProgress.setVisibility(View.VISIBLE);
		
		if(si.score == -1 || si.score == 0)
		{
			newParentCodeText.setText("---");
            newParentExpireText.setText(getString(R.string.parent_code_expired));
		}
		else
		{
			parentCodeProgress.setVisibility(View.INVISIBLE);
			
			String timeText = DateFormatter.formatExpiry(getActivity(), si.score);
            newParentCodeText.setText(si.code);
            newParentExpireText.setText(String.format(getString(R.string.parent_code_exp), timeText));
		}
	}

	/**
	 * Shows the kid id and the family id in the welcome label.
	 */
	public void updateFamilyIds()
	{
		if(!KidSocket.isReady())
			return;
		// The label is rebuilt in full on every call, so repeated calls do not stack text.
		welcomeText.setText(
				"kid id:\n\n" + KidSocket.instance.kidId + "\n\n" +
						"\n" +
						"family id:\n\n" + KidSocket.instance.familyId
		);
	}

	



	/**
	 * Brings the content and the cards up to date once location may be used, and asks for a fresh position.
	 */
	public void onLocationPermissionGranted()
	{
		contentLayout.setVisibility(View.VISIBLE);
		refreshPermissionViews();
		// Uses KidSocket.instance without an isReady check, so this runs correctly only once
		// KidSocket exists.
		KidSocket.instance.requestLocation();
	}

	/**
	 * Shows the location permission card while permission is missing, otherwise the GPS and battery state.
	 */
	public void refreshPermissionViews()
	{
		// The location card shows when areLocationPermissionsDenied() returns true; a false result
		// hides it and hands over to updateStatusIcons.
		if(LocationPermissions.areLocationPermissionsDenied())
		{
			Log.d("kid_home", "____izin yok");
			
			locationCard.setVisibility(View.VISIBLE);
			// While permission is missing, the GPS and battery cards stay hidden, leaving the
			// location card as the only warning.
			gpsCard.setVisibility(View.GONE);
			batteryCard.setVisibility(View.GONE);
            statusImage.setImageDrawable(h0_2.e(getContext()));
		}
		else
		{
			Log.d("kid_home", "____izin var");
			
			locationCard.setVisibility(View.GONE);
			// updateStatusIcons then decides the GPS and battery cards and the status image.
			updateStatusIcons();
		}
	}

	
}
