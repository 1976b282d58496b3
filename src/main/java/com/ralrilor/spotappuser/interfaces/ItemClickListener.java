package com.ralrilor.spotappuser.interfaces;

import android.view.View;
import android.widget.AdapterView;

//====================================================================
// adapter is used to capture the user click form the list of dropdown
//====================================================================
public interface ItemClickListener {
     /**
      * Same parameters as AdapterView.OnItemClickListener.onItemClick: i is the clicked position
      * and l is the row id.
      */
     void onCardClick(AdapterView<?> adapterView, View view, int i, long l);

     //on card click
     void onClick (View v, int position);//on germansection text click
     /**
      * Has the same arguments as onClick, so implementers must keep the two straight.
      */
     void onClickItem(View v, int position);
     void onClick_en(View v, int position); //on englishsection text click
     void onClick_message(View v, int position);
}
