/*
 * Builds the signed-in home screen. The toolbar becomes the action bar with its own title hidden,
 * so tvToolText carries the title; the drawer toggle is tied to that toolbar, and the drawer menu
 * is chosen by the stored language. Each drawer choice closes the drawer, copies the item's title
 * into tvToolText and swaps a new fragment into the container, except the offline entry, which
 * opens a separate activity. The home fragment is added only on a first start, because after
 * re-creation the fragment manager restores the one that was showing.
 */
package com.sellaza.dealergear.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;
import com.sellaza.dealergear.R;
import com.sellaza.dealergear.fragment.BPOfferFragment;
import com.sellaza.dealergear.fragment.CombineStatisticsFragment;
import com.sellaza.dealergear.fragment.FeedBackFragment;
import com.sellaza.dealergear.fragment.FocusOfferModel;
import com.sellaza.dealergear.fragment.IncentiveModelsFragment;
import com.sellaza.dealergear.fragment.ListOfFeturesOfModelFragment;
import com.sellaza.dealergear.fragment.MainHomeFragment;
import com.sellaza.dealergear.fragment.MyFeedBack;
import com.sellaza.dealergear.fragment.OffersFragments;
import com.sellaza.dealergear.fragment.PasswordChangeFragment;
import com.sellaza.dealergear.fragment.PermissionFragment;
import com.sellaza.dealergear.fragment.PriceFragment;
import com.sellaza.dealergear.fragment.SalesOfferFragment;
import com.sellaza.dealergear.fragment.SettingsFragment;
import com.sellaza.dealergear.fragment.UserProfileFragment;
import com.sellaza.dealergear.offline.OfflineMainActivity;
import com.sellaza.dealergear.report.IncentiveReportFragment;
import com.sellaza.dealergear.report.SalesReportFragment;
import com.sellaza.dealergear.utils.AppsSettings;

/**
 * The signed-in user's home: a toolbar whose title each screen sets, a container for the screens,
 * and a navigation drawer that opens each one.
 */
public class Main extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Because these are static, any code that reads them gets the views of the most recent Main
     * whose onCreate ran.
     */
    public static Toolbar toolbar;
    public static TextView tvToolText;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tvToolText = (TextView) findViewById(R.id.tvToolText);
        setSupportActionBar(toolbar);
        // This hides the action bar's own title, so tvToolText is the only title text shown in the
        // toolbar.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // The two strings are the accessibility descriptions announced when the drawer opens and
        // closes.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.open_menu, R.string.close_menu);
        drawerLayout.addDrawerListener(toggle);
        // syncState sets the toolbar's drawer icon to match whether the drawer is open right now.
        toggle.syncState();

        navigationView = (NavigationView) findViewById(R.id.nav_view);
        // Only a stored "bn" picks the Bangla menu; any other value, including the default "eng",
        // gives the English one. Both menus need the same item ids, because
        // onNavigationItemSelected switches on them.
        navigationView.inflateMenu(AppsSettings.getAppsSettings(this).getLanguage().equals("bn") ? R.menu.drawer_menu_bn : R.menu.drawer_menu);
        navigationView.setNavigationItemSelectedListener(this);
        if (savedInstanceState == null) {
            showFragment(MainHomeFragment.newInstance());
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The drawer closes on every choice, including the offline one.
        drawerLayout.closeDrawers();
        if (item.getItemId() == R.id.nav_offline) {
            startActivity(new Intent(this, OfflineMainActivity.class));
            // Returning false leaves the offline item unselected in the drawer. The toolbar title
            // keeps its old text, because this return comes before the title is set.
            return false;
        }
        // The title is set before the switch, so an id the switch does not handle still changes
        // the title while the current fragment stays.
        tvToolText.setText(item.getTitle());
        // Each choice builds a new fragment, some through newInstance and some through a plain
        // constructor, so choosing the screen already showing reloads it.
        switch (item.getItemId()) {
            case R.id.nav_home:
                showFragment(MainHomeFragment.newInstance());
                break;
            case R.id.nav_statistics:
                showFragment(CombineStatisticsFragment.newInstance());
                break;
            case R.id.nav_sales_report:
                showFragment(new SalesReportFragment());
                break;
            case R.id.nav_incentive_report:
                showFragment(new IncentiveReportFragment());
                break;
            case R.id.nav_offers:
                showFragment(OffersFragments.newInstance());
                break;
            case R.id.nav_sales_offer:
                showFragment(new SalesOfferFragment());
                break;
            case R.id.nav_price:
                showFragment(PriceFragment.newInstance());
                break;
            case R.id.nav_incentive:
                showFragment(IncentiveModelsFragment.newInstance());
                break;
            case R.id.nav_bp_offer:
                showFragment(BPOfferFragment.newInstance());
                break;
            case R.id.nav_focus_model:
                showFragment(FocusOfferModel.newInstance());
                break;
            case R.id.nav_specification:
                showFragment(new ListOfFeturesOfModelFragment());
                break;
            case R.id.nav_feedback:
                showFragment(new FeedBackFragment());
                break;
            case R.id.nav_my_feedback:
                showFragment(new MyFeedBack());
                break;
            case R.id.nav_profile:
                showFragment(new UserProfileFragment());
                break;
            case R.id.nav_change_password:
                showFragment(new PasswordChangeFragment());
                break;
            case R.id.nav_permission:
                showFragment(new PermissionFragment());
                break;
            case R.id.nav_settings:
                showFragment(new SettingsFragment());
                break;
        }
        // Returning true shows the chosen item as selected in the drawer.
        return true;
    }

    private void showFragment(Fragment fragment) {
        // replace removes whatever fragment is in the container, and nothing goes on the back
        // stack, so Back leaves Main instead of returning to the previous screen. commit() throws
        // if it runs after the activity has saved its state.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
