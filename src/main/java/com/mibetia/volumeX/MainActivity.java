/*
 * Builds a help screen entirely in code instead of from a layout resource: a vertical column
 * holding a rounded logo box, a title, an outlined card listing three steps, a privacy heading and
 * text, and a button. Children appear top to bottom in the order they are added to the root, and
 * the finished tree is installed once at the end. The button opens the address held in the
 * github_url string resource with whichever app handles a view intent.
 */
package com.mibetia.volumeX;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Root Container
        LinearLayout rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        // Padding and margin values in this screen are raw pixels, so their on-screen size changes
        // with screen density; text sizes, by contrast, are in scaled pixels.
        rootLayout.setPadding(64, 80, 64, 64);
        rootLayout.setGravity(Gravity.CENTER_HORIZONTAL);

        // Minimal Logo
        TextView logoText = new TextView(this);
        logoText.setText("VX");
        logoText.setTextSize(24f);
        logoText.setTextColor(getResources().getColor(android.R.color.white));
        logoText.setGravity(Gravity.CENTER);
        logoText.setTypeface(null, Typeface.BOLD);

        MaterialCardView logoBox = new MaterialCardView(this);
        // A 120 by 120 pixel box with a 30 pixel corner radius gives a rounded square, and the 48
        // pixel bottom margin separates it from the title.
        LinearLayout.LayoutParams logoParams = new LinearLayout.LayoutParams(120, 120);
        logoParams.setMargins(0, 0, 0, 48);
        logoBox.setLayoutParams(logoParams);
        logoBox.setCardBackgroundColor(getResources().getColor(android.R.color.black));
        logoBox.setRadius(30f);
        logoBox.setStrokeWidth(0);
        logoBox.addView(logoText);
        rootLayout.addView(logoBox);

        // Title Section
        TextView title = new TextView(this);
        title.setText(R.string.how_to_use);
        title.setTextSize(24f);
        title.setPadding(0, 0, 0, 48);
        title.setGravity(Gravity.CENTER);
        title.setTypeface(Typeface.create("sans-serif-medium", Typeface.NORMAL));
        rootLayout.addView(title);

        // Steps Layout
        MaterialCardView stepsCard = new MaterialCardView(this);
        stepsCard.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        stepsCard.setRadius(32f);
        // Zero elevation plus a 2 pixel gray stroke draws the card as an outline rather than a
        // shadowed surface.
        stepsCard.setCardElevation(0f);
        stepsCard.setStrokeWidth(2);
        stepsCard.setStrokeColor(getResources().getColor(android.R.color.darker_gray));

        LinearLayout stepsLayout = new LinearLayout(this);
        stepsLayout.setOrientation(LinearLayout.VERTICAL);
        stepsLayout.setPadding(40, 40, 40, 40);
        
        // Each step gets its own new TextView because a view can have only one parent.
        stepsLayout.addView(createStep(getString(R.string.step_1)));
        stepsLayout.addView(createStep(getString(R.string.step_2)));
        stepsLayout.addView(createStep(getString(R.string.step_3)));

        stepsCard.addView(stepsLayout);
        rootLayout.addView(stepsCard);

        // Privacy Section
        TextView privacyTitle = new TextView(this);
        privacyTitle.setText(R.string.privacy_title);
        privacyTitle.setTextSize(18f);
        privacyTitle.setPadding(0, 64, 0, 16);
        privacyTitle.setTypeface(null, Typeface.BOLD);
        rootLayout.addView(privacyTitle);

        TextView privacyDesc = new TextView(this);
        privacyDesc.setText(R.string.privacy_desc);
        privacyDesc.setPadding(0, 0, 0, 64);
        privacyDesc.setLineSpacing(0, 1.4f);
        privacyDesc.setGravity(Gravity.CENTER);
        rootLayout.addView(privacyDesc);

        // Footer / Source Button
        MaterialButton sourceBtn = new MaterialButton(this);
        sourceBtn.setText("View Source");
        // Turning off all caps keeps the label in the casing written here.
        sourceBtn.setAllCaps(false);
        sourceBtn.setCornerRadius(32);
        sourceBtn.setBackgroundColor(getResources().getColor(android.R.color.black));
        sourceBtn.setTextColor(getResources().getColor(android.R.color.white));
        sourceBtn.setOnClickListener(v -> {
            // The address is read from resources and parsed only when the button is clicked.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.github_url))));
        });
        rootLayout.addView(sourceBtn, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // Content is set only after the whole view tree has been built.
        setContentView(rootLayout);
    }

    /**
     * Returns a new, unattached line of 15sp text with 16 pixels of padding above and below; the
     * caller must add it to a parent.
     */
    private TextView createStep(String text) {
        TextView tv = new TextView(this);
        tv.setText(text);
        tv.setPadding(0, 16, 0, 16);
        tv.setTextSize(15f);
        return tv;
    }
}
