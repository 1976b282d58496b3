/*
 * Hosts a single container and chooses its first fragment from the launching intent. A
 * "fromNotification" extra opens HandyManProfile for a given job request and handyman; otherwise
 * the posted-jobs list or a job offer opens. Fragments call openNextFrag through the
 * jobListCommunicator interface to move deeper, and those steps go on the back stack.
 */
package com.ralrilor.spotappuser;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.ralrilor.spotappuser.Utills.Constant;
import com.ralrilor.spotappuser.fragments.HandyManProfile;
import com.ralrilor.spotappuser.fragments.JobOfferFragment;
import com.ralrilor.spotappuser.fragments.MyPostedJobFragment;

public class MyPostedJobActivity extends AppCompatActivity implements MyPostedJobFragment.jobListCommunicator {
    Toolbar toolbar;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleManger.updateResources(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Constant.setStatusBarGradiant(MyPostedJobActivity.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_posted_job);

        // Only the extra's presence is checked. Its value is never read, and the profile fragment
        // always receives true.
        if(getIntent().hasExtra("fromNotification")){
           getDataFromMainActivityOfNotification();
        }else {
            openMyPostedJobFragment();
        }
    }
    private void getDataFromMainActivityOfNotification(){
        // Missing extras come back as null and are passed on unchanged.
        String JobRequestID=getIntent().getStringExtra("JobRequestID");
        String HandyManId=getIntent().getStringExtra("HandyManId");
        openHandyManProfileFragment(JobRequestID,HandyManId);
    }
    /**
     * Opens MyPostedJobFragment, or JobOfferFragment when the launcher passes "JobRequestId" (the
     * notification path reads "JobRequestID", so each launcher must use the spelling its path
     * expects). It is not added to the back stack, so Back from it leaves the activity.
     */
    void openMyPostedJobFragment() {
        Fragment myPostedJobFragment = new MyPostedJobFragment();
        if (getIntent().hasExtra("JobRequestId")) {
            Bundle bundle = new Bundle();
            bundle.putString("JobRequestId",getIntent().getStringExtra("JobRequestId"));
            myPostedJobFragment = new JobOfferFragment();
            myPostedJobFragment.setArguments(bundle);
        }
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.postedJobContainer, myPostedJobFragment).commit();
    }

    @Override
    public void openNextFrag(Fragment fragment) {
        // Each step added here can be undone with Back, which returns to the previous fragment in
        // the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.postedJobContainer, fragment).addToBackStack(null).commit();
    }
    private void openHandyManProfileFragment(String JobRequestID,String HandyManId){
        HandyManProfile handyManProfile=new HandyManProfile();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromNotification",true);
        // The fragment receives the notification flag, "fromJobOffer" set to "yes", and both ids
        // under the same keys the intent used.
        bundle.putString("fromJobOffer","yes");//we send some data to handymanProfile we want this value in handyman profile
        bundle.putString("JobRequestID",JobRequestID);
        bundle.putString("HandyManId",HandyManId);
        handyManProfile.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.postedJobContainer,handyManProfile).commit();

    }
}
