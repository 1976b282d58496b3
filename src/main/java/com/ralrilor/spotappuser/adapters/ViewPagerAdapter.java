/*
 * Pages through a fixed set of two-line texts: page i shows hello_txt1[i] and hello_txt2[i] in a
 * viewpager_item layout. instantiateItem inflates the page, adds it to the container and returns
 * the view itself as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes it.
 */
package com.ralrilor.spotappuser.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.PagerAdapter;

import com.ralrilor.spotappuser.R;

public class ViewPagerAdapter extends PagerAdapter {
    Context context;
    String[] hello_txt1,hello_txt2;
    LayoutInflater inflater;

    public ViewPagerAdapter(Context context, String[] hello_txt1,String[] hello_txt2) {
        this.context = context;
        this.hello_txt1 = hello_txt1;
        this.hello_txt2 = hello_txt2;

    }

    @Override
    public int getCount() {
        // The page count follows hello_txt1 alone, so hello_txt2 needs at least as many entries;
        // with lengths 3 and 2, page index 2 has no second line to read.
        return hello_txt1.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with attachToRoot false so that it is added exactly once, by the explicit
        // addView below.
        View itemView = inflater.inflate(R.layout.viewpager_item, container, false);

        TextView text_hello_txt1 = itemView.findViewById(R.id.hello_txt);
        TextView text_hello_txt2 = itemView.findViewById(R.id.hello_txt2);

        text_hello_txt1.setText(hello_txt1[position]);
        text_hello_txt2.setText(hello_txt2[position]);

        container.addView(itemView);

        return itemView;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((ConstraintLayout) object);
    }
}
