/*
 * Lists nationalities for an advanced-search filter pop-up, marking each chosen one with a tick
 * and a highlighted background, and showing a progress spinner row for every null entry in the
 * list. Tapping a named row flips its chosen flag and hands the whole list back to the
 * scheduleResults fragment. A scroll listener attached in the constructor asks OnLoadMore for more
 * data as the user nears the end. The loading flag then blocks further requests until the caller
 * calls setLoaded.
 */
package com.ralrilor.spotappuser.adapters;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralrilor.spotappuser.Models.AdvancedSearchModel.NationalityFilter.Get.NationalityDataFiltrationGet;
import com.ralrilor.spotappuser.R;
import com.ralrilor.spotappuser.common.common;
import com.ralrilor.spotappuser.fragments.scheduleResults;
import com.ralrilor.spotappuser.interfaces.OnLoadMore;

import java.util.List;

public class NationalityAdvanceSearch extends RecyclerView.Adapter{
    private final int VIEW_ITEM =1;
    private final int VIEW_PROG = 0;
    /**
     * Number of rows from the end that triggers a load. For example, with 20 items and row 15 as
     * the last visible one, 20 <= 15 + 5, so onLoadMore fires.
     */
    private int visibleThreshold = 5;
    private boolean loading;
    private OnLoadMore loadMore;
    private int lastVisibleItem, totalItemCount;
    private scheduleResults scheduleResults;
    private int rowPosition =-1;
    private List<NationalityDataFiltrationGet> nationalityList;


    public NationalityAdvanceSearch(scheduleResults scheduleResults, RecyclerView recyclerView) {
        this.scheduleResults = scheduleResults;
            // Paging works only when a LinearLayoutManager is set on the RecyclerView before this
            // constructor runs. With any other manager, or none, no scroll listener is added and
            // this adapter never calls onLoadMore.
            if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                final LinearLayoutManager linearLayoutManager =(LinearLayoutManager)
                        recyclerView.getLayoutManager();
                recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                    @Override
                    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        super.onScrolled(recyclerView, dx, dy);
                        totalItemCount = linearLayoutManager.getItemCount();
                        lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                        // This check runs on every scroll callback, including upward scrolls, so
                        // the loading flag is what stops one approach to the end from firing
                        // repeated requests.
                        if (!loading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (loadMore != null) {
                                loadMore.onLoadMore();
                            }
                            // The flag is set even when no listener is registered, so setLoaded
                            // must be called before another load can be requested.
                            loading = true;
                        }
                    }
                });
            }
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is shown as a progress spinner rather than as a nationality row.
        return nationalityList.get(position) != null ? VIEW_ITEM : VIEW_PROG;
    }

    /**
     * The list is held by reference, so the chosen flags set by taps are written into the caller's
     * own objects.
     */
    public void setNationalityFiltrationDataGetList(List<NationalityDataFiltrationGet> nationalityList) {
        this.nationalityList = nationalityList;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder viewHolder;
        // viewType is the value from getItemViewType, so null entries get progress_layout and
        // every other entry gets filter_pop_up_item_rv.
        if (viewType == VIEW_ITEM) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_pop_up_item_rv,parent,false);
            viewHolder = new NationalityViewHolder(view);
        }
        else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_layout, parent,
                    false);
            viewHolder = new ProgressBarViewHolder(view);
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder,final int position) {
        if (holder instanceof NationalityViewHolder) {
            // A row is bound only when its English name is non-null. Otherwise its views are
            // cleared.
            if (nationalityList.get(position).getNationalityNameEn()!= null){
                // For any language ID other than the English one, the Arabic name is set here. The
                // next check then applies, for the Arabic ID only, and falls back to the English
                // name when the Arabic one is null.
                if (common.Language_ID.equals(common.Language_EN_ID)) {
                    ((NationalityViewHolder) holder).languageTextView.setText(nationalityList.get(position).getNationalityNameEn());
                }
                else {
                    ((NationalityViewHolder) holder).languageTextView.setText(nationalityList.get(position).getNationalityNameAr());
                }
                if (common.Language_ID.equals(common.Language_AR_ID)) {
                    if (nationalityList.get(position).getNationalityNameAr() !=null) {
                        ((NationalityViewHolder) holder).languageTextView.setText(nationalityList.get(position).getNationalityNameAr());
                    }
                    else {
                        ((NationalityViewHolder) holder).languageTextView.setText(nationalityList.get(position).getNationalityNameEn());

                    }
                }
                // Holders are recycled, so both branches set the tick visibility and the
                // background. Without that, a reused holder would keep another row's chosen look.
                if (nationalityList.get(position).isChosen()){
                    ((NationalityViewHolder) holder).checkedImageView.setVisibility(View.VISIBLE);
                    ((NationalityViewHolder) holder).languageFrameLayout.setBackgroundColor(Color.parseColor("#D7DDDf"));
                }
                else if (!nationalityList.get(position).isChosen()){
                    ((NationalityViewHolder) holder).checkedImageView.setVisibility(View.INVISIBLE);
                    ((NationalityViewHolder) holder).languageFrameLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                }

                ((NationalityViewHolder) holder).languageFrameLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The flag is toggled on the model itself, and then the full list, not
                        // just this row, goes to scheduleResults. Redrawing, if any, is left to
                        // that call, because this adapter does not notify here.
                        if (nationalityList.get(position).isChosen()){
                            nationalityList.get(position).setChosen(false);
                        }

                        else if (!nationalityList.get(position).isChosen()){
                            nationalityList.get(position).setChosen(true);
                        }
                        scheduleResults.setClickOnDoneOfPopUpNationality(nationalityList);
                    }
                });
            }
            else {
                ((NationalityViewHolder) holder).languageTextView.setText(null);
                ((NationalityViewHolder) holder).checkedImageView.setVisibility(View.INVISIBLE);
                ((NationalityViewHolder) holder).languageFrameLayout.setBackgroundColor(Color.parseColor("#ffffff"));
                ((NationalityViewHolder) holder).languageFrameLayout.setOnClickListener(null);
            }
        }
        else ((ProgressBarViewHolder) holder).progressBar.setIndeterminate(true);
    }

    /**
     * Clears the loading flag so the scroll listener may request the next page. If it is never
     * called after a load, no further loads are requested.
     */
    public void setLoaded() {
        loading = false;
    }

    /**
     * The scroll listener reads this field on each callback, so a listener set after construction
     * still takes effect.
     */
    public void setOnLoadMoreListener(OnLoadMore mOnLoadMore) {
        this.loadMore = mOnLoadMore;
    }

    @Override
    public int getItemCount() {
        // Returns zero until the first list arrives, which also keeps getItemViewType and
        // onBindViewHolder from reading a null list.
        if (nationalityList != null) {
            return nationalityList.size();
        }
        return 0;
    }

    /**
     * Holds the text, tick image and background container of one nationality row.
     */
    private class NationalityViewHolder extends RecyclerView.ViewHolder{
        private TextView languageTextView;
        private ImageView checkedImageView;
        private RelativeLayout languageFrameLayout;
        NationalityViewHolder(View itemView) {
            super(itemView);
            languageTextView = itemView.findViewById(R.id.filter_pop_up_text_view);
            checkedImageView = itemView.findViewById(R.id.filter_pop_up_item_rv_check_image_view);
            languageFrameLayout = itemView.findViewById(R.id.filter_pop_up_item_rv_frame_layout);
        }
    }

    /**
     * Holder for the spinner row shown for null entries; binding only sets it to indeterminate.
     */
    private class ProgressBarViewHolder extends RecyclerView.ViewHolder {
        ProgressBar progressBar;
        ProgressBarViewHolder(View v) {
            super(v);
            progressBar = v.findViewById(R.id.progress_bar);
        }
    }
}
