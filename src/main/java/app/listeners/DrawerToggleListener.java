/*
 * Ties the toolbar's drawer button to the drawer and asks the host screen to rebuild its options
 * menu each time the drawer finishes opening or closing.
 */
package app.listeners;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The toolbar's drawer toggle; the screen's menu is redrawn when the drawer opens or closes.
 */
public class DrawerToggleListener extends ActionBarDrawerToggle {
    /**
     * The screen whose menu is redrawn; it is passed separately from the activity given to the
     * toggle.
     */
    public final HomeDrawerActivity host;

    public DrawerToggleListener(Activity activity, HomeDrawerActivity host, DrawerLayout drawerLayout,
                                Toolbar toolbar, int openDrawer, int closeDrawer) {
        super(activity, drawerLayout, toolbar, openDrawer, closeDrawer);
        this.host = host;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // The super call comes first so the toggle's own icon and state update before the menu is
        // rebuilt.
        super.onDrawerOpened(drawerView);
        host.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        host.invalidateOptionsMenu();
    }
}
