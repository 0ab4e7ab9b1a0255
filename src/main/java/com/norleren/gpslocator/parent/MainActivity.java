/*
 * Chooses which screen the parent app shows, based on what the location service and the KidSocket
 * singleton report. onCreate puts a LoadingFragment into the frame and registers a receiver for
 * "main_activity" broadcasts. When a "service_ready" event arrives, the receiver links the socket
 * to this activity. It then routes to the home, code or start screen using the saved familyId and
 * terms_accepted preferences. onResumeFragments either starts LocationService or picks a screen
 * from the socket's login, kid and family state. The resumed flag and keepConnection follow the
 * lifecycle, so navigation and the live connection happen only while the activity is in front.
 */
package com.norleren.gpslocator.parent;

import app.kid.code.AcceptTermsFragment;
import app.kid.code.CodeFragment;
import app.kid.code.StartFragment;
import app.kid.socket.KidSocket;
import app.home.PrefsHelper;
import app.home2.HomeFragment;
import app.util.AppUtils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.norleren.gpslocator.parent.services.LocationService;

import loading.LoadingFragment;

public class MainActivity extends FragmentActivity {

    /**
     * Set true in onResumeFragments and false in onPause. showNextScreen and navigateAfterLoading
     * do nothing while it is false, so no screen change is attempted while paused.
     */
    public boolean resumed = false;

    /**
     * Registered in onCreate and unregistered in onDestroy. Only the "service_ready" event is
     * acted on; any other event is only logged.
     */
    public BroadcastReceiver eventReceiver = new BroadcastReceiver() {
        @Override
        public final void onReceive(Context context, Intent intent) {
            String event = intent.getStringExtra("event");
            Log.d("kid_main", "event: " + event);
            if ("service_ready".equals(event)) {

                // Gives the socket a reference to this activity; onDestroy clears it again.
                KidSocket.instance.mainActivity = MainActivity.this;

                if (KidSocket.instance.isOnlineAndLoggedIn()) {
                    Log.d("kid_main", "oturum açılmış");

                    // An absent familyId reads as "", which counts as no family, so
                    // navigateAfterLoading(false) picks the code or start screen.
                    String familyId = PrefsHelper.getInstance(MainActivity.this).preferences.getString("familyId", "");

                    navigateAfterLoading(!familyId.equals(""));

                } else {
                    Log.d("kid_main", "oturum açık değilmiş");
                }
                // Runs whether or not the session is logged in.
                KidSocket.instance.keepConnection(true);
            }
        }
    };

    @Override
    public final void onResumeFragments() {
        super.onResumeFragments();
        resumed = true;
        Log.d("kid_main", "onResumeFragments");

        // The service is started only when gpsEnabled() is false. On API 26 and later it must be
        // started as a foreground service; older versions use startService.
        if (!KidSocket.gpsEnabled()) {
            Log.d("kid_main", "startLocationService");
            Intent intent = new Intent(this, LocationService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        } else {
            Log.d("kid_main", "resume do nothing 2");
        }

        if (KidSocket.gpsEnabled()) {
            // True only when a socket exists and is not yet connected. A null socket counts as not
            // connecting, so it falls through to the login checks.
            boolean socketConnecting = (KidSocket.instance.socket == null || KidSocket.instance.isSocketConnected()) ? false : true;
            LoadingFragment loadingFragment = (LoadingFragment) getSupportFragmentManager().findFragmentByTag("kid_loading");
            // The LoadingFragment is shown under its tag only if none is present yet and the socket
            // is still connecting.
            if (socketConnecting && loadingFragment == null) {
                AppUtils.showFragment(this, new LoadingFragment(), "kid_loading");
            } else {
                // This branch is also reached when a loading fragment is already shown while the
                // socket connects. With a login and a non-empty kidId, an empty familyId leads to
                // onboarding; otherwise the home screen is shown.
                if (KidSocket.instance.isOnlineAndLoggedIn()) {
                    if (!KidSocket.instance.kidId.isEmpty()) {
                        if (KidSocket.instance.familyId.isEmpty()) {
                            StartFragment startFrag = (StartFragment) getSupportFragmentManager().findFragmentByTag("kid_startf");
                            CodeFragment codeFrag = (CodeFragment) getSupportFragmentManager().findFragmentByTag("kid_code");
                            AcceptTermsFragment acceptFrag = (AcceptTermsFragment) getSupportFragmentManager().findFragmentByTag("kid_accept");
                            // Checking the three onboarding tags leaves a screen already showing
                            // in place, so each resume does not call showNextScreen again.
                            if (startFrag == null && codeFrag == null && acceptFrag == null) {
                                showNextScreen();
                            }
                        } else {
                            AppUtils.showFragment(this, HomeFragment.newInstance(), "kid_home");
                        }
                    }
                } else {
                    Log.d("kid_main", "resume do nothing 1");
                    // The result is discarded here.
                    KidSocket.instance.isSocketConnected();
                }
            }
        }
    }

    /**
     * Shows the code screen if terms were accepted, otherwise the start screen; it returns without
     * effect while not resumed.
     */
    public final void showNextScreen() {
        if (!resumed) {
            return;
        }
        boolean isAccepted = PrefsHelper.getInstance(this).preferences.getBoolean("terms_accepted", false);
        if (isAccepted) {
            Log.d("kid_main", "accepted");

            // Any exception from showing the code screen is logged and swallowed, leaving the
            // current screen as it is.
            try {
                AppUtils.showFragment(this, CodeFragment.newInstance(), "kid_code");
            } catch (Exception e) {
                Log.d("kid_main", "HATAAAA");
                e.printStackTrace();
            }
        } else {
            Log.d("kid_main", "not accepted");
            Fragment fragment = new StartFragment();
            Bundle bundle = new Bundle();
            fragment.setArguments(bundle);
            AppUtils.showFragment(this, fragment, "kid_startf");
        }
    }

    /**
     * Acts only while the "kid_loading" fragment is present. hasFamily takes precedence over
     * isAccepted; for example, hasFamily false and isAccepted true shows CodeFragment under
     * "kid_code".
     */
    public final void navigateAfterLoading(boolean hasFamily) {
        if (!resumed) {
            return;
        }
        Log.d("kid_main", "devam et");
        boolean isAccepted = PrefsHelper.getInstance(this).preferences.getBoolean("terms_accepted", false);
        Fragment fragment = null;
        String tag = "";

        LoadingFragment loadingFragment = (LoadingFragment) getSupportFragmentManager().findFragmentByTag("kid_loading");
        // With no loading fragment nothing is shown, so a screen already reached through
        // onResumeFragments is not replaced.
        if (loadingFragment != null) {
            Log.d("kid_main", "loading ekranında");
            if (hasFamily) {
                Log.d("kid_main", "hasFamily");
                fragment = HomeFragment.newInstance();
                tag = "kid_home";
            } else if (isAccepted) {
                Log.d("kid_main", "isAccepted T");
                fragment = CodeFragment.newInstance();
                tag = "kid_code";
            } else {
                Log.d("kid_main", "isAccepted F");
                fragment = new StartFragment();
                Bundle bundle = new Bundle();
                fragment.setArguments(bundle);
                tag = "kid_startf";
            }
            AppUtils.showFragment(this, fragment, tag);
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Log.d("kid_main", "onCreate");
        // Must stay paired with unregisterReceiver in onDestroy.
        registerReceiver(eventReceiver, new IntentFilter("main_activity"));

        LoadingFragment frag = new LoadingFragment();
        Bundle bundle = new Bundle();
        frag.setArguments(bundle);

        FragmentManager fragMgr = getSupportFragmentManager();
        // The "kid_loading" tag is what onResumeFragments and navigateAfterLoading look up to see
        // whether the loading screen is still showing.
        BackStackRecord ft = new BackStackRecord(fragMgr);
        ft.replace(R.id.myFrameLayout, frag, "kid_loading");
        ft.commit();

        Log.d("kid_main", "onCreate done");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        Log.d("kid_main", "onDestroy");
        // The socket is released only when gpsEnabled() is true, but the receiver is always
        // unregistered.
        if (KidSocket.gpsEnabled()) {
            KidSocket.instance.keepConnection(false);
            KidSocket.instance.mainActivity = null;
        }

        unregisterReceiver(eventReceiver);
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
        Log.d("kid_main", "onPause");
        if (KidSocket.gpsEnabled()) {
            KidSocket.instance.keepConnection(false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        Log.d("kid_main", "onResume");
        if (KidSocket.gpsEnabled()) {
            KidSocket.instance.keepConnection(true);
            // The resumed flag is not set here; it waits for onResumeFragments.
            KidSocket.instance.mainActivity = MainActivity.this;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 88 is only logged. An empty grantResults array counts as not granted.
        if (requestCode == 88) {
            Log.d("kid_main", grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED ? "-- permission granted" : "-- permission not granted");
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        Log.d("kid_main", "onStart !!!!!");
    }

    @Override
    public final void onStop() {
        super.onStop();
        Log.d("kid_main", "onStop");
    }

}
