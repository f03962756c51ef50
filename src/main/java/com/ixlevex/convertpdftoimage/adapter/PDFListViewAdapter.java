/*
 * Shows PDF files in a RecyclerView with a name search, a sort order and a multi-select mode. The
 * adapter keeps two lists: list is the full source, and PdfFilterList is what the rows show.
 * getFilter derives the shown list from the source, either by matching names or, for an empty
 * query, by sorting on sortBy. A long press turns on selection mode and picks that row. Later taps
 * toggle rows in finalSelectedList and report its size to the ViewCallBackListener, while outside
 * selection mode taps go to the listener as item clicks.
 */
package com.ixlevex.convertpdftoimage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.PDFModel.PDFFileModel;
import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.databinding.ItemPdfBinding;
import com.ixlevex.convertpdftoimage.helpers.ViewCallBackListener;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class PDFListViewAdapter extends RecyclerView.Adapter<PDFListViewAdapter.DataViewHolder> implements Filterable {
    /**
     * Full unfiltered source list; filtering always reads from here, never from PdfFilterList.
     */
    public List<PDFFileModel> list;
    public ViewCallBackListener listener;
    /**
     * True while multi-select mode is on; it changes what a tap on a row does.
     */
    boolean selectedVisible;
    /**
     * Files the user picked; membership checks use contains and remove, so they rely on
     * PDFFileModel equality.
     */
    ArrayList<PDFFileModel> finalSelectedList = new ArrayList<>();
    Context context;
    /**
     * Rows currently shown; every adapter position, including those in the click handlers, indexes
     * into this list.
     */
    List<PDFFileModel> PdfFilterList;
    String searchValue = "";
    /**
     * Sort key used when the filter query is empty: 1 and 2 sort by name up and down, 3 and 4 put
     * newest and oldest first, and 5 and 6 sort by size up and down; 3 is the default.
     */
    int sortBy = 3;
    boolean selectAll = false;

    public PDFListViewAdapter(Context context, List<PDFFileModel> dataList, ViewCallBackListener listener) {
        this.context = context;
        list = dataList;
        // Both fields start as the same list object, so the rows show the full list in its given
        // order until a filter runs.
        this.PdfFilterList = dataList;
        this.listener = listener;
        selectedVisible = false;
    }

    @Override
    public DataViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DataViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pdf, parent, false));
    }

    @Override
    public void onBindViewHolder(DataViewHolder holder, int position) {

        PDFFileModel item = PdfFilterList.get(position);
        holder.binding.fileItemTextview.setText(item.getPdf_name());
        holder.binding.dateItemTimeTextView.setText(String.format("%s , %s", Constant.FileSizeWithUnits(item.getPdf_sizeL()), Constant.getFormattedDate(item.getCreadtedTime(), Constant.FILE_DATE_FORMAT)));

        // Selected rows get a grey card, a visible check and no menu; other rows get a white card,
        // no check and the menu.
        holder.binding.cardParent.setCardBackgroundColor(Color.parseColor(finalSelectedList.contains(item) ? "#DCDCDC" : "#FFFFFF"));

        holder.binding.check.setVisibility(finalSelectedList.contains(item) ? View.VISIBLE : View.GONE);
        holder.binding.menu.setVisibility(finalSelectedList.contains(item) ? View.GONE : View.VISIBLE);

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return PdfFilterList.size();
    }

    /**
     * Only stores the key; the order changes on the next filter call with an empty query.
     */
    public void setSortBy(int sortBy) {
        this.sortBy = sortBy;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {

                // The query is trimmed, so a string of only spaces counts as empty and takes the
                // sorting branch.
                CharSequence searchString = constraint.toString().trim();
                searchValue = searchString.toString().trim();
                List<PDFFileModel> result;
                //If there's nothing to filter on, return the original data for your list
                if (searchString.length() > 0) {

                    ArrayList<PDFFileModel> arrayList = new ArrayList<>();
                    List<PDFFileModel> filterList = arrayList;

                    for (int i = 0, l = list.size(); i < l; i++) {
                        PDFFileModel nextName = list.get(i);

                        // Case-insensitive substring match on the name; matches keep their order
                        // from list and are not sorted.
                        if ((nextName.getPdf_name().toLowerCase().contains(searchString.toString().toLowerCase())))  // assuming the data is not case sensitive
                            filterList.add(nextName);
                    }

                    result = filterList;
                    Log.e("data", "Filter ");

                } else {
                    // An empty query yields every item of list in a new sorted list, so this is
                    // where a changed sortBy takes effect.
                    result = list.stream()
                            .sorted((o1, o2) -> {
                                if (sortBy == 1) {
                                    return o1.getPdf_name().compareTo(o2.getPdf_name());
                                } else if (sortBy == 2) {
                                    return o2.getPdf_name().compareTo(o1.getPdf_name());
                                } else if (sortBy == 3) {
                                    // Newest first: with o1 at 100 and o2 at 200, time is 100, so
                                    // 1 is returned and o1 goes after o2.
                                    long time = o2.getCreadtedTime() - o1.getCreadtedTime();
                                    if (time < 0) {
                                        return -1;
                                    } else if (time > 0) {
                                        return 1;
                                    } else
                                        return 0;
                                } else if (sortBy == 4) {
                                    // Same difference with the signs swapped, giving oldest first.
                                    long time = o2.getCreadtedTime() - o1.getCreadtedTime();
                                    if (time < 0) {
                                        return 1;
                                    } else if (time > 0) {
                                        return -1;
                                    } else
                                        return 0;
                                } else if (sortBy == 5) {
                                    return Long.compare(o1.getPdf_sizeL(), o2.getPdf_sizeL());
                                } else if (sortBy == 6) {
                                    return Long.compare(o2.getPdf_sizeL(), o1.getPdf_sizeL());
                                }

                                // Any other sortBy value compares all pairs as equal, and stream
                                // sorting is stable, so the order of list is kept.
                                return 0;
                            })
                            .collect(Collectors.toList());

                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence contraint, FilterResults results) {
                // Runs on the main thread after performFiltering; swapping the list and redrawing
                // every row keeps getItemCount in step with the rows.
                PdfFilterList = (List<PDFFileModel>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Selects every row now shown, or clears the selection when false, then reports the count and
     * redraws. With a filter active, only the matching items are selected.
     */
    public void setAllSelection(boolean selectAll) {
        this.selectAll = selectAll;

        finalSelectedList.clear();
        if (this.selectAll) {
            finalSelectedList.addAll(PdfFilterList);
        }

        listener.onItemViewCount(finalSelectedList.size());
        notifyDataSetChanged();

    }

    /**
     * Stores the flag only; finalSelectedList and the rows are not touched.
     */
    public void setSelectAll(boolean selectAll) {
        this.selectAll = selectAll;

    }

    public List<PDFFileModel> getList() {
        return PdfFilterList;
    }

    /**
     * Replaces both the source and the shown list, dropping any filter until it runs again.
     */
    public void setList(List<PDFFileModel> list) {
        this.list = list;
        this.PdfFilterList = list;
        notifyDataSetChanged();
    }

    /**
     * Changes only the shown list; the next filter rebuilds it from list.
     */
    public void updateList(List<PDFFileModel> list) {
        this.PdfFilterList = list;
        notifyDataSetChanged();
    }

    public boolean isSelectedVisible() {
        return selectedVisible;
    }

    public void setSelectedVisible(boolean selectedVisible) {
        this.selectedVisible = selectedVisible;
    }

    public ArrayList<PDFFileModel> getFinalSelectedList() {
        return finalSelectedList;
    }

    class DataViewHolder extends RecyclerView.ViewHolder {

        ItemPdfBinding binding;


        public DataViewHolder(View itemView) {
            super(itemView);

            binding = DataBindingUtil.bind(itemView);


            // In selection mode a tap toggles the row in finalSelectedList, reports the new count
            // and redraws just that row. Otherwise the tap goes to onItemClicked with the options
            // view as anchor.
            binding.cardParent.setOnClickListener(v -> {
                if (selectedVisible) {
                    if (!finalSelectedList.contains(PdfFilterList.get(getBindingAdapterPosition()))) {
                        finalSelectedList.add(PdfFilterList.get(getBindingAdapterPosition()));
                    } else {
                        finalSelectedList.remove(PdfFilterList.get(getBindingAdapterPosition()));
                    }
                    listener.onItemViewCount(finalSelectedList.size());

                    notifyItemChanged(getBindingAdapterPosition());
                } else {
                    listener.onItemClicked(v.getId(), getBindingAdapterPosition(), binding.mcvImgOption);
                }
            });

            // The options button does nothing while selection mode is on.
            binding.mcvImgOption.setOnClickListener(v -> {
                if (!selectedVisible) {
                    listener.onItemClicked(v.getId(), getBindingAdapterPosition(), binding.mcvImgOption);
                }
            });

            // Returns false, leaving the long press unhandled, when selection mode is already on
            // or no listener is set. Otherwise it enters selection mode with this row as the first
            // pick.
            binding.cardParent.setOnLongClickListener(v -> {
                if (selectedVisible)
                    return false;
                if (listener == null)
                    return false;

                selectedVisible = true;
                finalSelectedList.add(PdfFilterList.get(getBindingAdapterPosition()));
                notifyItemChanged(getBindingAdapterPosition());
                listener.onItemLongClick(v.getId(), getBindingAdapterPosition());
                return true;
            });

        }
    }

}
