/*
 * Centered popup with a text field and two buttons: accept closes it, and copy passes the field's
 * text to Machine.setCopyPaste and then closes it. Callers set the text after construction and may
 * call setOnlyView to hide copy.
 */
package com.zalterel.scytale;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.PopupWindow;

public class TextPopUp implements View.OnClickListener {
  
  protected PopupWindow pw = null;
  protected View layout = null;  
  private  Machine machine = null;
  
  public TextPopUp(Context context) {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);  
    this.layout = inflater.inflate(R.layout.popup_text, null);    
    // Focusable, so the text field inside can take input.
    this.pw = new PopupWindow(layout, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, true);
    this.pw.showAtLocation(layout, Gravity.CENTER, 0, 0);
    // The context must be a Machine, or this cast throws ClassCastException.
    this.machine = (Machine) context;
    
    ImageButton copy = layout.findViewById(R.id.copypaste);
    copy.setEnabled(true);
    copy.setImageResource(R.drawable.b_copypaste);
    copy.setOnClickListener(this);
    
    ImageButton buttonAccept = layout.findViewById(R.id.accept);
    buttonAccept.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.accept:
        this.pw.dismiss();
    break;
    case R.id.copypaste:
      // Reads the field's current content, so any edits made in the popup are what the machine
      // loads.
      machine.setCopyPaste(((EditText) layout.findViewById(R.id.txtCipher)).getText().toString());
      this.pw.dismiss();
    break;
    }
    
  }

  protected void setText(String text) {
    ((EditText) layout.findViewById(R.id.txtCipher)).setText(text);
  }

  /**
   * With copy hidden and disabled, the accept button is the only way to close the popup.
   */
  protected void setOnlyView() {
    ImageButton copy = layout.findViewById(R.id.copypaste);
    copy.setEnabled(false);
    copy.setVisibility(View.INVISIBLE);    
  }

}
