/*
 * Six colour options for the infrared camera screen, each unlocked once by paying 100 coins. The
 * coin balance and the unlock flags are kept through SharedPrefUtils. Tapping a colour image
 * reloads the balance and that colour's flag. If the colour is locked, the tap shows a
 * confirmation dialog and records the colour in whichClick; its okay button takes 100 coins,
 * stores "done" for that colour and opens MyInfraredCam with a "whichcolor" extra. If it is
 * already unlocked, the tap opens MyInfraredCam directly. onResume hides the card of every colour
 * whose flag is stored, and some colours start the camera through startActivityes instead of
 * startActivity.
 */
package com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Prem_Feature;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.AdManager;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.Infrared.MyInfraredCam;
import com.obbevex.hiddencamera.hiddencamerafinder2022.spycameradetector.hidecamera.R;

public class InfraSelect_Actvity extends AppCompatActivity {

    /**
     * Card N belongs to the Nth colour in the order red, pink, blue, green, orange, yellow;
     * onResume hides a card once its colour's flag is stored.
     */
    CardView card1,card2,card3,card4,card5,card6;
    /**
     * Tapping one of these images either opens the purchase dialog or goes straight to
     * MyInfraredCam, depending on the stored flag.
     */
    ImageView imageRed1,imagePink2,imageBlue3,imagegreen4,imageOragne5,imageYellow6;
    /**
     * whichClick holds the tag of the colour whose dialog is open. The other six cache the stored
     * flags, and the code treats null as not yet bought.
     */
    String whichClick,imagered1,imagepink2,imageblue3,imagegreenn4,imageoragne5,imageyellow6;
    /**
     * Replaced on every showDialog call; kept as a field so both button listeners can dismiss it.
     */
    private Dialog dialog;
    /**
     * Read from "totalcoin" in onCreate and again on every colour tap, so the okay handler checks
     * the balance as it was at the latest tap.
     */
    int coin;


    /**
     * Only builds and configures the dialog without showing it; each caller calls dialog.show()
     * right after, and every call creates a new Dialog.
     */
    public void showDialog() {
        dialog = new Dialog(this);
        dialog.setContentView(R.layout.custom_dialog_layout);
        // Context.getDrawable(int) needs API 21, so older devices keep the default dialog
        // background.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.getWindow().setBackgroundDrawable(getDrawable(R.drawable.custom_dialog_background));
        }
        // Setting the window size after setContentView makes the dialog span the full width while
        // its height fits the content.
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With cancelling turned off, back presses and outside touches do nothing, so only okay or
        // cancel close the dialog.
        dialog.setCancelable(false);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        Button okayButton = dialog.findViewById(R.id.btn_okay);
        Button cancelButton = dialog.findViewById(R.id.btn_cancel);

        okayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The tap handler sets whichClick right after showing the dialog, and okay can
                // only be pressed later, so the tag is always in place. A tag matching none of the
                // six branches makes okay do nothing.
                if (whichClick.equals("imagered1")) {

                    // The check uses the cached balance, but the new value is computed from a
                    // fresh read. With a stored balance of 250 the check passes and 150 is saved;
                    // with 99 only the toast appears.
                    if (coin >=100){
                        int coins = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this,"totalcoin", coins-100);
                        // The red flag goes under "imageRed1" with a capital R, the same key that
                        // onResume and the red tap handler read; the other colours use their
                        // whichClick tag as the key.
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imageRed1", "done");
                        // The dialog is dismissed before the next screen starts, so it is not left
                        // over this activity when the user returns.
                        dialog.dismiss();
                        Intent redintent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        // The extra value is the tag without its digit, for example "imagered" for
                        // "imagered1"; the orange value is "imageoragne", spelled as in the code.
                        redintent.putExtra("whichcolor", "imagered");
                        startActivity(redintent);

                    }else {
                        // When coins are short nothing is saved and the dialog stays open; cancel
                        // closes it.
                        Toast.makeText(InfraSelect_Actvity.this,"You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                }else if (whichClick.equals("imagepink2")) {
                    if (coin >=100){
                        int coins = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this,"totalcoin", coins-100);
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imagepink2", "done");
                        dialog.dismiss();
                        Intent pinkintent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        pinkintent.putExtra("whichcolor", "imagepink");
                        // Pink, green and yellow start the camera through startActivityes, while
                        // red, blue and orange call startActivity directly; the tap handlers
                        // follow the same split.
                        startActivityes(pinkintent);
                    }else {
                        Toast.makeText(InfraSelect_Actvity.this,"You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                }else if (whichClick.equals("imageblue3")) {
                    if (coin >=100){
                        int coins = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this,"totalcoin", coins-100);
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imageblue3", "done");
                        dialog.dismiss();
                        Intent blueintent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        blueintent.putExtra("whichcolor", "imageblue");
                        startActivity(blueintent);
                    }else {
                        Toast.makeText(InfraSelect_Actvity.this,"You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                }else if (whichClick.equals("imagegreenn4")) {
                    if (coin >=100){
                        int coins = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this,"totalcoin", coins-100);
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imagegreenn4", "done");
                        dialog.dismiss();
                        Intent greenintent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        greenintent.putExtra("whichcolor", "imagegreen");
                        startActivityes(greenintent);
                    }else {
                        Toast.makeText(InfraSelect_Actvity.this,"You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                }else if (whichClick.equals("imageoragne5")) {
                    if (coin >=100){
                        int coins = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this,"totalcoin", coins-100);
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imageoragne5", "done");
                        dialog.dismiss();
                        Intent orangeintent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        orangeintent.putExtra("whichcolor", "imageoragne");
                        startActivity(orangeintent);
                    }else {
                        Toast.makeText(InfraSelect_Actvity.this,"You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                }else if (whichClick.equals("imageyellow6")) {
                    if (coin >=100){
                        int coins = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this,"totalcoin", coins-100);
                        SharedPrefUtils.saveData(InfraSelect_Actvity.this, "imageyellow6", "done");
                        dialog.dismiss();
                        Intent yellowintent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                        yellowintent.putExtra("whichcolor", "imageyellow");
                        startActivityes(yellowintent);
                    }else {
                        Toast.makeText(InfraSelect_Actvity.this,"You Do not have enough Coins", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
        // Cancelling changes neither the coins nor any flag.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * This runs after onCreate and again when the user comes back from MyInfraredCam, so a colour
     * bought in the dialog has its card hidden on return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        imagered1 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageRed1");
        imagepink2 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imagepink2");
        imageblue3 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageblue3");
        imagegreenn4 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imagegreenn4");
        imageoragne5 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageoragne5");
        imageyellow6 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageyellow6");

        // Cards are only ever hidden here; nothing in this class sets a card back to visible.
        if (imagered1 != null) {
            card1.setVisibility(View.GONE);
        }
        if (imagepink2 != null) {
            card2.setVisibility(View.GONE);
        }
        if (imageblue3 != null) {
            card3.setVisibility(View.GONE);
        }
        if (imagegreenn4 != null) {
            card4.setVisibility(View.GONE);
        }
        if (imageoragne5 != null) {
            card5.setVisibility(View.GONE);
        }
        if (imageyellow6 != null) {
            card6.setVisibility(View.GONE);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All findViewById calls below depend on this layout being set first.
        setContentView(R.layout.activity_infra_select_actvity);

        // This is the starting balance; each tap handler reads it again before the dialog can use
        // it.
        coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");

        // The cards must be found here, because onResume runs after onCreate and uses them
        // directly.
        card1 = findViewById(R.id.card1);
        card2 = findViewById(R.id.card2);
        card3 = findViewById(R.id.card3);
        card4 = findViewById(R.id.card4);
        card5 = findViewById(R.id.card5);
        card6 = findViewById(R.id.card6);
        imageRed1 = findViewById(R.id.imageRed);
        imagePink2 = findViewById(R.id.imagePink);
        imageBlue3 = findViewById(R.id.imageBlue);
        imagegreen4 = findViewById(R.id.imagegreen);
        imageOragne5 = findViewById(R.id.imageOragne);
        imageYellow6 = findViewById(R.id.imageYellow);

        imageRed1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reading the balance and the flag on each tap picks up writes made since
                // onCreate, such as a purchase made through the dialog.
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imagered1 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageRed1");
                // A null flag means locked, so the purchase dialog opens. showDialog has to run
                // first, because it creates the dialog that show() is called on.
                if (imagered1 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imagered1";
                } else {

                    // When the colour is already unlocked, the camera opens with no charge and no
                    // dialog.
                    Intent intent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent.putExtra("whichcolor", "imagered");
                    startActivity(intent);
                }
            }
        });
        imagePink2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imagepink2 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imagepink2");
                if (imagepink2 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imagepink2";
                } else {
                    Intent intent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent.putExtra("whichcolor", "imagepink");
                    // Pink takes the startActivityes path, the same as after buying it in the
                    // dialog.
                    startActivityes(intent);
                }
            }
        });
        imageBlue3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imageblue3 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageblue3");
                if (imageblue3 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imageblue3";
                } else {
                    Intent intent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent.putExtra("whichcolor", "imageblue");
                    startActivity(intent);
                }
            }
        });
        imagegreen4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imagegreenn4 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imagegreenn4");
                if (imagegreenn4 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imagegreenn4";
                } else {
                    Intent intent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent.putExtra("whichcolor", "imagegreen");
                    // Green also goes through startActivityes, matching its branch in the okay
                    // handler.
                    startActivityes(intent);
                }
            }
        });
        imageOragne5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");
                imageoragne5 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageoragne5");
                if (imageoragne5 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imageoragne5";
                } else {
                    Intent intent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent.putExtra("whichcolor", "imageoragne");
                    startActivity(intent);
                }
            }
        });
        imageYellow6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Yellow follows the same pattern: reload the balance and flag, then either open
                // the dialog or start the camera through startActivityes.
                coin = SharedPrefUtils.getIntData(InfraSelect_Actvity.this, "totalcoin");

                imageyellow6 = SharedPrefUtils.getStringData(InfraSelect_Actvity.this, "imageyellow6");
                if (imageyellow6 == null) {
                    showDialog();
                    dialog.show();
                    whichClick = "imageyellow6";
                } else {
                    Intent intent = new Intent(InfraSelect_Actvity.this, MyInfraredCam.class);
                    intent.putExtra("whichcolor", "imageyellow");
                    // Yellow also goes through startActivityes.
                    startActivityes(intent);
                }
            }
        });
    }


    /**
     * Passes the intent, this activity and 0 to AdManager.showInterAd instead of starting the
     * activity here, so AdManager decides whether and when MyInfraredCam opens.
     */
    void startActivityes(Intent intent) {
        AdManager.showInterAd(this, intent, 0);


    }
}
