/*
 * Lists PdfModel files with name, size and date, and has a merge mode that shows remove and drag
 * buttons. Row taps go to MyListClick with the row position. The remove button deletes the item
 * from arrayList, and both the remove and menu buttons report through the Remove callback set with
 * removeClick. updateUi switches merge mode and updatedList swaps the data, and each of them
 * redraws every row.
 */
package com.ixlevex.convertpdftoimage.adapter;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixlevex.convertpdftoimage.R;
import com.ixlevex.convertpdftoimage.model.PdfModel;
import com.ixlevex.convertpdftoimage.utils.Constant;

import java.util.ArrayList;
import java.util.List;

public class PdfListAdapter extends RecyclerView.Adapter<PdfListAdapter.MyViewHolder> {
    /**
     * True in merge mode, where rows show the remove and drag buttons and hide the check.
     */
    boolean mergerIconShow =false;
    Activity activity;
    boolean showSelectionIcon;
    ArrayList<PdfModel> arrayList;
    MyListClick myListClick;
    Remove remove;
    /**
     * Callback for a tap on a row; it gets the position the row was bound at.
     */
    public interface MyListClick{
        void onClick(int pos);
    }
    /**
     * Callback shared by the remove and menu buttons; it must be set through removeClick before
     * either button is tapped.
     */
    public interface Remove{
        void remove(int pos,View view);
    }
    public PdfListAdapter(ArrayList<PdfModel> arrayList, Activity activity, MyListClick myListClick, boolean showSelectionIcon){
        this.arrayList = arrayList;
        this.showSelectionIcon = showSelectionIcon;
        this.myListClick = myListClick;
        this.activity = activity;
    }

    public void updateUi( boolean mergerIconShow){
       this.mergerIconShow = mergerIconShow;
        notifyDataSetChanged();
    }
    public  void updatedList(ArrayList<PdfModel> arrayList){
        this.arrayList = arrayList;
        notifyDataSetChanged();
    }
    public  void removeClick(Remove remove){
        this.remove = remove;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.pdf_display_layout,parent,false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        holder.check.setVisibility(showSelectionIcon ? VISIBLE :GONE);
        holder.removeBtn.setVisibility(mergerIconShow ? VISIBLE :GONE);
        holder.dragBtn.setVisibility(mergerIconShow ? VISIBLE :GONE);

       // End result: the check shows only for checked items and only outside merge mode, using the
       // selected icon.
       if (arrayList.get(position).isChecked()){
           holder.check.setVisibility(mergerIconShow ? GONE :VISIBLE);
           holder.check.setImageResource(R.drawable.select_icon);
       }else {
           holder.check.setVisibility(GONE);
       }

        holder.pdfname.setText(arrayList.get(position).getFilename());
        holder.pdfsize.setText(Constant.FileSizeWithUnits(arrayList.get(position).getFileLength()));
        holder.date.setText(Constant.getFormattedDate(arrayList.get(position).getFileDateTime(), Constant.FILE_DATE_FORMAT));

        // The listener captures the position at bind time; rows rebind after each list change made
        // here because of notifyDataSetChanged.
        holder.itemView.setOnClickListener(v -> myListClick.onClick(position));

        holder.removeBtn.setOnClickListener(v -> {
            // After the item is removed, the callback gets the new size of the list, not the
            // removed position; for three items, removing one passes 2.
            arrayList.remove(position);
            remove.remove(arrayList.size(),v);
            notifyDataSetChanged();
        });
        holder.menu.setOnClickListener(v -> {
            // The menu button passes the row position to the same Remove callback.
            remove.remove(position,v);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    public List<PdfModel> getData() {
        return arrayList;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder  {
        TextView pdfname,pdfsize,date;
        ImageView check,menu,dragBtn;
        ImageView removeBtn;
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            pdfname = itemView.findViewById(R.id.pdfname);
            check = itemView.findViewById(R.id.check);
            removeBtn = itemView.findViewById(R.id.removeBtn);
            dragBtn = itemView.findViewById(R.id.dragBtn);
            menu = itemView.findViewById(R.id.menu);
            pdfsize = itemView.findViewById(R.id.pdfsize);
            date = itemView.findViewById(R.id.date);

            // Read once when the holder is made, so holders created before Constant.isFromFav
            // changes keep the older menu visibility.
            if (Constant.isFromFav){
                menu.setVisibility(VISIBLE);
            }else {
                menu.setVisibility(GONE);
            }

        }
    }
}
