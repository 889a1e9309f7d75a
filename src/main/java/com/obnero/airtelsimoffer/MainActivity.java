/*
 * Menu screen whose handlers open the minute, data and code screens with no transition animation,
 * or show a dialog that fills the dialer with a number. A back image acts like the system back
 * key. A banner ad is built in onCreate and destroyed in onDestroy.
 */
package com.obnero.airtelsimoffer;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

public class MainActivity extends AppCompatActivity {


    private ImageView main_backButton;
    /**
     * Set by fbbannerad; onDestroy checks for null in case it was never created.
     */
    private AdView adView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        fbbannerad();
        main_backButton = findViewById(R.id.main_bckId);
        main_backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reuses onBackPressed, so the image behaves exactly like the system back key.
                onBackPressed();
            }
        });
    }

    public void airtel_Minute(View view) {
        this.startActivity(new Intent(this, AirtelMinuteDisplayActivity.class));
        // Zero resource ids turn off both the enter and exit animations; the call must come right
        // after startActivity to apply to that transition.
        overridePendingTransition(0, 0);
    }

    public void airtel_Data(View view) {
        this.startActivity(new Intent(this, AirtelDataActivity.class));
        overridePendingTransition(0, 0);
    }

    public void airtel_Code(View view) {
        this.startActivity(new Intent(this, AirtelCodeActivity.class));
        overridePendingTransition(0, 0);
    }

    public void airtel_Help(View view) {
        customerAlertDialouge();
    }

    /**
     * Uses the androidx AlertDialog; the negative button with a null listener only dismisses the
     * dialog.
     */
    private void customerAlertDialouge() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setNegativeButton("না", null)
                .setTitle("আপনি কি কাস্টমার কেয়ার প্রতিনিধির সাথে কথা বলতে চান?")
                .setPositiveButton("হ্যা", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_DIAL only fills in the dialer, and the user still presses call.
                        MainActivity.this.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:121")));

                    }
                })
                .create()
                .show();
    }

    @Override
    protected void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }

    public void fbbannerad() {
        // Needs setContentView to have run first so that banner_container can be found.
        adView = new AdView(this, "YOUR_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        // Add the ad view to your activity layout
        adContainer.addView(adView);

        // Request an ad
        adView.loadAd();
    }
}
