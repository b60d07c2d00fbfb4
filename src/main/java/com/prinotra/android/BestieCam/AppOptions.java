/*
 * Builds the options screen: onCreate inflates the layout, stores the screen in the static
 * instance field and calls initLayout, which attaches click handlers and paints the two preference
 * toggles from stored values. Each toggle reads and writes an integer preference through PrefSave,
 * where any value above zero counts as on. Other rows close the screen, open the about dialog,
 * start Facebook login with a LoginToastCallback, open the store, a mail chooser or InAppBrowser,
 * or reset shared data, while the Google+ and Instagram rows are hidden. Several handlers take
 * their Context from the static instance rather than from the enclosing screen, so that field must
 * be set before any click arrives.
 */
package com.prinotra.android.BestieCam;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.prinotra.android.BestieCam.cloud.FbMgr;
import com.prinotra.android.BestieCam.libapi.AppShare;
import com.prinotra.android.BestieCam.libapi.Log;
import com.prinotra.android.BestieCam.libapi.PrefSave;
import com.prinotra.android.BestieCam.libapi.SysHelper;

public class AppOptions extends Activity {
    /**
     * Holds the most recently created screen while it lives, and is null before the first onCreate
     * and after that screen's onDestroy. Click handlers and LoginToastCallback use it as their
     * Context.
     */
    public static AppOptions instance = null;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.d("AppMain", "## onCreate ...");
        // setContentView must run before initLayout, because every findViewById there searches the
        // view tree this call inflates.
        setContentView(android.support.v7.appcompat.R.color.material_deep_teal_200);
        // Set before initLayout so that the handlers using instance as their Context find this
        // screen.
        instance = this;
        initLayout();
    }

    public void initLayout() {
        Log.d("AppMain", "## initLayout ... ");
        // Two views close the screen with finish; nothing has to be saved first, since each toggle
        // writes its preference at the moment it is tapped.
        findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_CompoundButton_Switch).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppOptions.this.finish();
            }
        });
        findViewById(android.support.v7.appcompat.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppOptions.this.finish();
            }
        });

        // Declared final because the anonymous listener below captures it to repaint its own
        // background.
        final ImageButton homepageToggle = (ImageButton) findViewById(android.support.v7.appcompat.R.style.Base_V21_Theme_AppCompat);
        homepageToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A missing key reads as 5, so a fresh install counts as on; any positive stored
                // value also counts as on, e.g. a stored 3 is on, one tap writes 0 and shows the
                // off image, and the next tap writes 5.
                if (PrefSave.getInt("App_Show_Homepage", 5) > 0) {
                    PrefSave.setInt("App_Show_Homepage", 0);
                    homepageToggle.setBackgroundResource(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkoff);
                } else {
                    PrefSave.setInt("App_Show_Homepage", 5);
                    homepageToggle.setBackgroundResource(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkon);
                }
            }
        });
        // Paints the starting state with the same test and default as the click handler, so the
        // image matches the state a tap will flip from.
        if (PrefSave.getInt("App_Show_Homepage", 5) > 0) {
            homepageToggle.setBackgroundResource(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkon);
        } else {
            homepageToggle.setBackgroundResource(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkoff);
        }

        final ImageButton livePreviewToggle = (ImageButton) findViewById(android.support.v7.appcompat.R.style.Base_TextAppearance_AppCompat_Subhead);
        livePreviewToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same flip as the homepage toggle, on the Camera_Live_Preview key, with the same
                // default of 5 and the same written values of 0 and 5.
                if (PrefSave.getInt("Camera_Live_Preview", 5) > 0) {
                    PrefSave.setInt("Camera_Live_Preview", 0);
                    livePreviewToggle.setBackgroundResource(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkoff);
                } else {
                    PrefSave.setInt("Camera_Live_Preview", 5);
                    livePreviewToggle.setBackgroundResource(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkon);
                }
            }
        });
        if (PrefSave.getInt("Camera_Live_Preview", 5) > 0) {
            livePreviewToggle.setBackgroundResource(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkon);
        } else {
            livePreviewToggle.setBackgroundResource(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.drawable.btn_checkoff);
        }
        findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_ListMenuView).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SysHelper.showFacebookLike();
            }
        });
        findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_PopupWindow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SysHelper.showGPlusLike();
            }
        });
        ViewGroup gPlusLine = (ViewGroup) findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_ProgressBar);
        TextView gPlusLabel = (TextView) findViewById(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.id.tvGPlus);
        Button gPlusLogin = (Button) findViewById(android.support.v7.appcompat.R.style.Base_TextAppearance_AppCompat_Display2);
        Button gPlusLogout = (Button) findViewById(android.support.v7.appcompat.R.style.Base_TextAppearance_AppCompat_Display3);
        // The Google+ row takes no space in the layout.
        gPlusLine.setVisibility(View.GONE);
        gPlusLabel.setVisibility(View.GONE);
        gPlusLogin.setVisibility(View.GONE);
        gPlusLogout.setVisibility(View.GONE);

        ViewGroup facebookLine = (ViewGroup) findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_Light_Spinner_DropDown_ActionBar);
        TextView facebookLabel = (TextView) findViewById(android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        Button facebookLogin = (Button) findViewById(android.support.v7.appcompat.R.style.Base_TextAppearance_AppCompat_Caption);
        Button facebookLogout = (Button) findViewById(android.support.v7.appcompat.R.style.Base_TextAppearance_AppCompat_Display1);
        // The Facebook row is always shown.
        facebookLine.setVisibility(View.VISIBLE);
        // When not logged in, the row shows a plain label and a Login button and hides the logout
        // button; otherwise the texts come from the layout.
        if (!isLoggedIn()) {
            facebookLabel.setText("Facebook");
            facebookLogin.setText("Login");
            facebookLogout.setVisibility(View.GONE);
        }
        facebookLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hands the login flow to FbMgr; the callback reports the outcome as toasts and,
                // on success, calls onLoginSuccess on this screen.
                FbMgr.login(new LoginToastCallback(AppOptions.this));
            }
        });
        ViewGroup instagramLine = (ViewGroup) findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_Spinner_Underlined);
        TextView instagramLabel = (TextView) findViewById(android.support.v7.appcompat.R.style.ThemeOverlay_AppCompat_Dark);
        Button instagramLogin = (Button) findViewById(android.support.v7.appcompat.R.style.Base_TextAppearance_AppCompat_Light_Widget_PopupMenu_Small);
        // The Instagram row and its controls are removed from the layout in the same way as the
        // Google+ row.
        instagramLine.setVisibility(View.GONE);
        instagramLabel.setVisibility(View.GONE);
        instagramLogin.setVisibility(View.GONE);
        findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_CompoundButton_CheckBox).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppOptions.this.showAboutDialog();
            }
        });
        // Taps on this view and on the more-apps row go to a listener whose onClick does nothing.
        findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_ProgressBar_Horizontal).setOnClickListener(new AppOptionsNoOpClickListener(this));
        findViewById(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.id.vRateUs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks SysHelper to open this app's store page through a market URI.
                SysHelper.openMarketStore("market://details?id=com.beautyplus.bestiecammera.selfiecamera.cameramakup");
            }
        });
        findViewById(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.id.vMoreApps).setOnClickListener(new AppOptionsNoOpClickListener(this));
        findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_Light_ActionButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception from building the intent or starting the chooser is printed as a
                // stack trace, and the screen stays open.
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setType("plain/text");
                    intent.putExtra("android.intent.extra.EMAIL", new String[]{"support@mailhost.example"});
                    intent.putExtra("android.intent.extra.SUBJECT", "BestieCam support");
                    intent.putExtra("android.intent.extra.TEXT", "...");
                    // Uses the static instance as the Context; the chooser lets the user pick
                    // which app sends the message.
                    AppOptions.instance.startActivity(Intent.createChooser(intent, "Send Message"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        findViewById(android.support.v7.appcompat.R.style.Widget_AppCompat_Toolbar_Button_Navigation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts InAppBrowser with the WebUrl extra set to the string LegalNotices; the
                // privacy row below differs only in passing PrivacyPolicy.
                Intent intent = new Intent(AppOptions.instance, InAppBrowser.class);
                intent.putExtra("WebUrl", "LegalNotices");
                AppOptions.this.startActivity(intent);
            }
        });
        findViewById(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.id.vPrivacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(AppOptions.instance, InAppBrowser.class);
                intent.putExtra("WebUrl", "PrivacyPolicy");
                AppOptions.this.startActivity(intent);
            }
        });
        findViewById(com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.id.vReset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Shared data is reset only when AppMain.isRelease is false. The toast and finish happen
                // in both cases.
                if (!AppMain.isRelease) {
                    Log.showMsg("This is beta version! Reset Shared feature!");
                    AppShare.resetShared();
                }
                Toast.makeText(AppOptions.instance, "Done", Toast.LENGTH_LONG).show();
                AppOptions.this.finish();
            }
        });
    }

    public boolean isLoggedIn() {
        return false;
    }

    public void showAboutDialog() {
        Log.d("AppMain", "## showAboutDialog ... ");
        // Builds a new Dialog on every call, so each tap on the about row creates and shows its
        // own dialog.
        final Dialog dialog = new Dialog(this, com.beautyplus.bestiecammera.selfiecamera.cameramakup.R.style.dialog_style);
        dialog.setContentView(android.support.v7.appcompat.R.color.foreground_material_light);
        // Looked up in the dialog's own view tree, so this control only dismisses the dialog,
        // while the view with the same id in the screen's layout finishes the screen.
        dialog.findViewById(android.support.v7.appcompat.R.style.RtlOverlay_Widget_AppCompat_Search_DropDown_Icon2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * onStart and onPause only add a log line; onResume adds nothing to the base class.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Log.d("AppMain", "### onStart().....");
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d("AppMain", "### onPause().....");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer screen may already have taken the field; only this screen's own reference goes.
        if (instance == this) {
            instance = null;
        }
    }

    /**
     * LoginToastCallback calls this after its welcome toast; the body is empty.
     */
    public void onLoginSuccess() {
    }
}
