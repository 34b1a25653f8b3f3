/*
 * Shows a banner ad only for non-premium users and ties the AdView's pause, resume and destroy
 * calls to the fragment's lifecycle. For premium users adView stays null, so those lifecycle
 * overrides do nothing.
 */
package com.mp1.livorec.fragments;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.mp1.livorec.PremiumStatus;
import com.mp1.livorec.R;

public class AdFragment extends Fragment {
	
	private AdView adView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)	{
		return inflater.inflate(R.layout.fragment_ad, container, false);
	}
	
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        // Look up the AdView as a resource and load a request.
        if (!PremiumStatus.isPremium())	{
        	
        	// load the AsyncTask class on the main thread
        	try	{
	            // Loading the class here runs its static initialisation on the main thread. Any
	            // failure is ignored.
	            Class.forName("android.os.AsyncTask");
        	}
	        catch (Throwable ignore) {}
	
	        // getView() returns the layout inflated in onCreateView, which runs before this
	        // callback.
	        adView = this.getView().findViewById(R.id.adView);
	        // Registers the emulator as a test device, so ad requests from an emulator get test
	        // ads.
	        AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();
	        adView.loadAd(adRequest);
        }
	}
	
	@Override
	public void onDestroy(){
	  if (adView != null) {
	    adView.destroy();
	  }
	  super.onDestroy();
	}

	@Override
	public void onPause() {
	  if (adView != null) {
	    adView.pause();
	  }
	  super.onPause();
	}

	@Override
	public void onResume() {
	  super.onResume();
	  if (adView != null) {
	    adView.resume();
	  }
	}
}
