package com.service.mcdiditals.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.service.mcdiditals.Model.ItemModel;
import com.service.mcdiditals.R;

import java.util.ArrayList;

/**
 * Shows each dashboard tile as its icon above its title. Clicks are not handled here but by the
 * RecyclerTouchListener that the dashboard adds to the list.
 */
public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.MyViewHolder> {
    private ArrayList<ItemModel> itemModels;
    private Context context;

    public ItemAdapter(ArrayList<ItemModel> itemModels, Context context) {
        this.itemModels = itemModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ItemModel itemModel = itemModels.get(position);
        holder.item_image.setImageResource(itemModel.getImage());
        holder.item_title.setText(itemModel.getTitle());
    }

    @Override
    public int getItemCount() {
        return itemModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView item_image;
        TextView item_title;

        public MyViewHolder(View itemView) {
            super(itemView);
            item_image = itemView.findViewById(R.id.item_image);
            item_title = itemView.findViewById(R.id.item_title);
        }
    }
}
