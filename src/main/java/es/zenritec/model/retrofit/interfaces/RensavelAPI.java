/*
 * Declares the Retrofit endpoints for fetching weather data by id and for searching places by
 * keyword, by code or by coordinates; each method only builds a Call that the caller must then
 * execute or enqueue.
 */
package es.zenritec.model.retrofit.interfaces;

import com.google.e.l;

import e.ac;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Modelo para la comunicacion a traves de API rest.
 */
public interface RensavelAPI {

    @GET("/dataaccess/eltiempo/{id}")
    public Call<ac> getWeather(@Path("id") String id);

    /**
     * Country, locale, profiles and the limit of three results are fixed in the path, so only the
     * keyword varies per call.
     */
    @GET("/api/appframework/search/GetData?firstcountry=ES&locale=es-ES&profile=city,school,golf,ski&top=3")
    Call<l> getData(@Query("keyword") String city);

    @GET("/api/appframework/search/GetFollowMe")
    Call<l> followMe(@Query("long") String lon, @Query("lat") String lat, @Query("locale") String locale);

    @GET("/api/appframework/search/GetDataByCode?locale=es-ES&profile=city,school,golf,ski")
    Call<l> getDataByCode(@Query("keyword") String code);
}
