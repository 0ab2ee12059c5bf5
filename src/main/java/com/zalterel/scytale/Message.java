/*
 * Builds dialogs and shows them at once. The constructor makes a two-button question whose accept
 * and cancel buttons call the abstract hooks a subclass supplies. showAlert is a static one-button
 * notice.
 */
package com.zalterel.scytale;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public abstract class Message extends AlertDialog.Builder {
  
  /**
   * The dialog is created and shown inside this constructor, so creating a subclass instance is
   * enough to display it.
   */
  public Message(Context context, CharSequence mesg) {
    super(context);
    
    setMessage(mesg);        
    
    this.setPositiveButton(context.getResources().getText(R.string.accept), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {          
        acceptQuestion();
      }
    });
    
    this.setNegativeButton(context.getResources().getText(R.string.cancel), new DialogInterface.OnClickListener() {
      public void onClick(DialogInterface dialog, int which) {          
        calcelQuestion();
      }
    });
    
    AlertDialog alert = create();
    alert.setIcon(R.drawable.ic_launcher);
    alert.show();
  }
  
  public static void showAlert(Context context, CharSequence mesg) {
    AlertDialog alert = new AlertDialog.Builder(context).create();
    alert.setMessage(mesg);
    // The empty handler is enough because an AlertDialog dismisses itself when one of its buttons
    // is pressed.
    alert.setButton(context.getResources().getText(R.string.accept), new DialogInterface.OnClickListener() {  
      public void onClick(DialogInterface dialog, int which) {         
        
      }  
    });
    alert.setIcon(R.drawable.ic_launcher);
    alert.show();
  }
  
  public abstract void acceptQuestion();
  public abstract void calcelQuestion();
}
