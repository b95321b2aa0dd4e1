/*
 * Shows a title-less promotion screen built from the first set of promote fields in SettingAds:
 * text for the title and description, plus an image and an icon that Picasso loads. Tapping the
 * image opens LINK_PROMOTE in another app and closes the screen. The button only closes it.
 */
package com.telsatec.blackpinkvideocall.activitygajah;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.telsatec.blackpinkvideocall.R;
import com.squareup.picasso.Picasso;

public class PromoteActivity extends AppCompatActivity {
    private ImageView icon,gambar;
    private TextView judul,deskripsi;
    private Button exit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // window features must be requested before any content is set
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.acty_promote);
        // With a transparent window background, only the acty_promote layout draws on screen.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        icon = findViewById(R.id.iconPromote);
        gambar = findViewById(R.id.gbrPromote);
        judul = findViewById(R.id.txtJudul);
        deskripsi = findViewById(R.id.txtDes);
        exit = findViewById(R.id.button);
        judul.setText(SettingAds.JUDUL_PROMOTE);
        deskripsi.setText(SettingAds.DESKRIPSI_PROMOTE);

        Picasso.get()
                .load(SettingAds.GAMBAR_PROMOTE)
                .into(gambar);
        Picasso.get()
                .load(SettingAds.ICON_PROMOTE)
                .into(icon);
        // As in MenuActivityGajah, startActivity throws ActivityNotFoundException if nothing can
        // open LINK_PROMOTE.
        gambar.setOnClickListener(view -> {
            Intent promot = new Intent(Intent.ACTION_VIEW, Uri.parse(SettingAds.LINK_PROMOTE));
            startActivity(promot);
            finish();
        });
        exit.setOnClickListener(view -> finish());
    }
}
