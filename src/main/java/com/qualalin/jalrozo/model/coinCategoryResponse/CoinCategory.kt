/*
 * Gson-mapped category record that reads the category_id and name keys and carries an observable
 * selection flag.
 */
package com.qualalin.jalrozo.model.coinCategoryResponse

import android.os.Parcelable

import androidx.databinding.ObservableField

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

@Parcelize
data class CoinCategory(
        @SerializedName("category_id") 
        val categoryId: String? = null,
        
        @SerializedName("name") 
        val name: String? = null,
        
        val isSelected: ObservableField<Boolean> = ObservableField(false) 
) : Parcelable
