/*
 * Pager adapter for the status screen. Each page is a vertical LinearLayout wrapping one large,
 * centred, scrollable TextView that shows a status from the activity's list without its id prefix.
 * The page count is copied from activity.pageCount when the adapter is built, so statuses must
 * hold at least that many entries, and later changes to pageCount are not seen.
 */
package digit.solutions.BestHindiStatus;

import android.support.v4.view.PagerAdapter;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

class StatusPagerAdapter extends PagerAdapter {

    final statusActivity activity;
    int count;

    StatusPagerAdapter(
            statusActivity activity) {
        super();
        this.count = activity.pageCount;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        TextView textView = new TextView(activity);

        textView.setTextSize(24);
        textView.setTypeface(activity.font);
        // Splits with a limit of 2, so "7]a]b" shows "a]b".
        textView.setText(activity.statuses.get(position).split("]", 2)[1]);
        textView.setGravity(Gravity.CENTER);
        textView.setVerticalScrollBarEnabled(true);
        // ScrollingMovementMethod lets a long status scroll inside the text view itself.
        textView.setMovementMethod(new ScrollingMovementMethod());
        textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);

        layout.addView(textView);

        container.addView(layout);
        // The layout itself is the page key, which lets isViewFromObject compare by identity and
        // destroyItem cast it back to LinearLayout.
        return layout;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}
