/*
 * Opens a dialog with a seek bar for the browser text size. Each seek bar value is previewed on a
 * sample text view and saved when OK is tapped. The settings activity's selectedIndex field
 * carries the size from the seek bar listener to the OK handler. On OK the size is stored as a
 * string under "text_size" and applied as the default font size of the browser's shared WebView.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.rallalia.unblock.securevpn.R;
import com.rallalia.unblock.securevpn.browser.Activity.Browser_Activity;
import com.rallalia.unblock.securevpn.browser.Activity.Display_Settings;
import com.rallalia.unblock.securevpn.browser.Utils.Prefrancemanager;

public class TextSizeClickListener implements View.OnClickListener {

    public final Display_Settings settings;

    public TextSizeClickListener(Display_Settings display_settings) {
        this.settings = display_settings;
    }

    @Override
    public void onClick(View view) {
        final Dialog dialog = new Dialog(this.settings, R.style.WideDialog);
        dialog.setContentView(R.layout.dialog_textsize);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final Button button = (Button) dialog.findViewById(R.id.ok);
        final SeekBar seekBar = (SeekBar) dialog.findViewById(R.id.size_seekbar);
        final TextView textView = (TextView) dialog.findViewById(R.id.check);
        // The stored size must be a numeric string; any other value makes parseInt throw
        // NumberFormatException before the dialog appears.
        textView.setTextSize(Integer.parseInt(Prefrancemanager.getTextSize()));
        // Seeding selectedIndex means that tapping OK without moving the bar saves the current
        // size again, so a stored "16" is written back as "16".
        this.settings.selectedIndex = Integer.parseInt(Prefrancemanager.getTextSize());
        seekBar.setProgress(this.settings.selectedIndex);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            public void onProgressChanged(SeekBar seekBar, int i, boolean z) {
                // setTextSize(float) uses scaled pixels, so progress 20 previews the text at 20sp.
                textView.setTextSize((float) i);
                TextSizeClickListener.this.settings.selectedIndex = i;
            }

            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String valueOf = String.valueOf(TextSizeClickListener.this.settings.selectedIndex);
                Prefrancemanager.editor.putString("text_size", valueOf);
                Prefrancemanager.editor.commit();
                // The size is applied to the shared WebView at once, as well as being saved in
                // preferences.
                Browser_Activity.webView.getSettings().setDefaultFontSize(TextSizeClickListener.this.settings.selectedIndex);
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
