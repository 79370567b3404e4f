/*
 * Gives the screens shared toolbar, loading-view and drawer handling. Calls must follow
 * setContentView: setupToolbar before showBackButton, setActionBarTitle or applyToolbarFont, and
 * bindViews before showLoading or hideLoadingAndNoData, since each reads views those steps look
 * up. Drawer navigation works by id: the selected item's id is looked up as a view on the current
 * screen and clicked.
 */
package app.listeners;

import android.graphics.Typeface;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.jallevik.ad3iyamostajaba.R;

/**
 * Base of the screens: the toolbar, the loading view and the navigation drawer's items. Each drawer
 * item has the id of the home view it stands for, and taps that view.
 */
public class HomeDrawerActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {
    /**
     * Assigned by subclasses; onNavigationItemSelected closes it, so it must be set before the
     * drawer can fire.
     */
    public DrawerLayout drawerLayout;
    public Toolbar toolbar;
    public NavigationView navigationView;
    public View loadingView;

    public void setupToolbar(boolean showTitle) {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so that call
        // must come first.
        getSupportActionBar().setDisplayShowTitleEnabled(showTitle);
    }

    public void setActionBarTitle(String title) {
        getSupportActionBar().setTitle(title);
    }

    public void applyToolbarFont() {
        // Walks the toolbar's direct children and makes each TextView among them, such as the
        // title, bold.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                ((TextView) toolbar.getChildAt(i)).setTypeface(Typeface.DEFAULT_BOLD);
            }
        }
    }

    public void showBackButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void bindViews() {
        loadingView = findViewById(R.id.loadingView);
    }

    public void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
    }

    public void hideLoadingAndNoData() {
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // A null result means this screen lacks a view with that id; the drawer still closes and
        // the item still counts as handled.
        View target = findViewById(item.getItemId());
        if (target != null) {
            target.performClick();
        }
        drawerLayout.closeDrawers();
        return true;
    }
}
