/*
 * Retrofit interface with one POST call whose response is read as an AdStructure.
 */
package com.ixlevex.convertpdftoimage.utils;

import retrofit2.Call;
import retrofit2.http.POST;

public interface APIService {

    @POST("/sampleid/Ixlevex/pdftoimage/pdftoimagetechnoapp.json")
    Call<AdStructure> readJson();

}
