/*
 * Fills a list of up to six tip rows with fixed text for the category named by the "type" extra
 * that TipTricks sends. onCreate binds each tipN text view and its lyN container, sets the text
 * for the chosen category and hides the unused trailing rows. As a result bed shows six rows, room
 * five, bath four and out two. The screen also loads a banner ad into banner_container and tints
 * the status bar.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.TipsTricks;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.AdManager;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

public class Tips_Details extends AppCompatActivity {
   /**
    * tipN holds the text of row N and lyN is its container; a row is hidden by setting both to
    * GONE.
    */
   TextView tip1,tip2,tip3,tip4,tip5,tip6;
    RelativeLayout ly1,ly2,ly3,ly4,ly5,ly6;
    // bedroom
    String bed_1 = "1. Smoke Detector - Precaution : Apply stiker/sellotare over the viewable part of the detector";
    String bed_2 = "2. Air Condition - Precaution : If Possible use fans and turn of AC. Turn rotating blad fans OFF";
    String bed_3 = "3. Television- Precaution : Keep something near those TV, which have camera lens";
    String bed_4 = "4. Night Lamp - Precaution : Turn it off or change its loaction";
    String bed_5 = "5. Flower Pot - Precaution : Change postion to least visiable area";
    String bed_6 = "6. Coffee Maker - Precaution : Unplug it and put it inside cupboard";

    // closetroom
    String CRoom_1="1. Mirror - Precaution : Touch the mirror. If you dont feel gap between your finger and reflection, there could be a detectcamera camera";
    String CRoom_2="2. Hanger - Precaution : Check lens looking aperture for hanger especially screw looking objects. Put cloths covering all the screws";
    String CRoom_3="3. Celling/Smoke Detector - Precaution : Apply sticker/sellotape over the viewable part of the detector";
    String CRoom_4="You can also complain to authority about something suspicios";
    String CRoom_5="These steps can save you from worst ourcomes";

    //bath room
    String bath_1="1. Mirror - Precaution : Touch the mirror. If you dont feel gap between your finger and reflection, there could be a detectcamera camera";
    String bath_2="2. Water Heater - Precaution : You can search for camera behind or on top of heater";
    String bath_3="3. Celling/Smoke Detector - Precaution : Apply sticker/sellotape over the viewable part of the detector";
    String bath_4="4. Lamps and bulb - Precaution : Search for camera inside and around lamp light";


    //out side
    String out_1="Why do we have to hide our identity outside. Just be your self and act accordingly";
    String out_2="Some of these tips can save you from a heavy tragedy or unwanted problems";


    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
    private void status_color() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Guarded because this getColor overload exists only from API 23.
            getWindow().setStatusBarColor(getResources().getColor(R.color.bg,getTheme()));
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips__details);
        AdManager.loadBannerAd(this, findViewById(R.id.banner_container));
        ly1=findViewById(R.id.ly1);
        ly2=findViewById(R.id.ly2);
        ly3=findViewById(R.id.ly3);
        ly4=findViewById(R.id.ly4);
        ly5=findViewById(R.id.ly5);
        ly6=findViewById(R.id.ly6);
        status_color();
        tip1=findViewById(R.id.tip1);
        tip2=findViewById(R.id.tip2);
        tip3=findViewById(R.id.tip3);
        tip4=findViewById(R.id.tip4);
        tip5=findViewById(R.id.tip5);
        tip6=findViewById(R.id.tip6);

        // getStringExtra returns null when the extra is absent, and type.equals then throws, so
        // every caller must set "type". A value other than the four keys matches no branch, and
        // all six rows keep their layout text.
        String type = getIntent().getStringExtra("type");

        if(type.equals("bed")){
            tip1.setText(bed_1);
            tip2.setText(bed_2);
            tip3.setText(bed_3);
            tip4.setText(bed_4);
            tip5.setText(bed_5);
            tip6.setText(bed_6);
        }
        else if(type.equals("room")){
         // Each launch starts from a fresh layout with every row visible, so the branches only
         // hide the rows beyond the category's count and never show any again.
         tip6.setVisibility(View.GONE);
         ly6.setVisibility(View.GONE);
         tip1.setText(CRoom_1);
         tip2.setText(CRoom_2);
         tip3.setText(CRoom_3);
         tip4.setText(CRoom_4);
         tip5.setText(CRoom_5);

        }
        else if(type.equals("bath")){
         // Bath has four tips, so rows 5 and 6 are hidden, both text and container.
         tip5.setVisibility(View.GONE);
         tip6.setVisibility(View.GONE);
         ly5.setVisibility(View.GONE);
         ly6.setVisibility(View.GONE);
         tip1.setText(bath_1);
         tip2.setText(bath_2);
         tip3.setText(bath_3);
         tip4.setText(bath_4);

        }
        else if(type.equals("out")){
         // Out keeps rows 1 and 2 and hides rows 3 to 6.
         tip3.setVisibility(View.GONE);
         tip4.setVisibility(View.GONE);
         tip5.setVisibility(View.GONE);
         tip6.setVisibility(View.GONE);
         ly3.setVisibility(View.GONE);
         ly4.setVisibility(View.GONE);
         ly5.setVisibility(View.GONE);
         ly6.setVisibility(View.GONE);
         tip1.setText(out_1);
         tip2.setText(out_2);

        }
    }
}
