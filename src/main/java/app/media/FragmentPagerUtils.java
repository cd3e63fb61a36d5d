package app.media;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class FragmentPagerUtils {
    /**
     * Fragments stay in the given list; the adapter reads the list live, so changing it needs
     * notifyDataSetChanged on the adapter.
     */
    public static void setupPager(ViewPager pager, final List<Fragment> fragments, final FragmentManager fragmentManager) {
        pager.setAdapter(new FragmentPagerAdapter(fragmentManager) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                // A page kept from an earlier adapter of this pager lost its view when the pager
                // took the new adapter (ViewPager drops the old pages' views): it goes back in.
                if (fragment.getView() != null && fragment.getView().getParent() == null) {
                    container.addView(fragment.getView());
                }
                // Each fragment added or reattached by super.instantiateItem is then shown in
                // a new transaction.
                fragmentManager.beginTransaction().show(fragment).commit();
                return fragment;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Looks the fragment up by position in the list instead of using object, so the
                // list must not reorder while the pager is attached.
                Fragment fragment = fragments.get(position);
                fragmentManager.beginTransaction().hide(fragment).commit();
            }
        });
        // Keeping every page offscreen means destroyItem seldom runs and all fragments stay in
        // memory.
        pager.setOffscreenPageLimit(fragments.size());
    }
    
}
