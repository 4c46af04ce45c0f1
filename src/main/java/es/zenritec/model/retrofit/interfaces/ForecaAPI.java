/*
 * Declares the app's Retrofit endpoints and a nested Provider that builds one shared
 * implementation of them. Most methods are form-encoded POSTs: the caller supplies header values
 * and a field map that Retrofit sends as the request body, and Gson decodes the reply into a
 * container class or leaves it as a raw JsonObject or JsonArray. Each method only returns a Call,
 * so nothing is sent until the caller executes or enqueues it. Provider keeps the service in a
 * static field, builds it on the first request and returns that same instance to every later
 * caller.
 */
package es.zenritec.model.retrofit.interfaces;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import es.zenritec.flu.containers.FluServiceResponse;
import es.zenritec.model.container.AirQualityCityContainer;
import es.zenritec.model.container.AutoCompleteItemContainer;
import es.zenritec.model.container.geo.GeoContainer;
import es.zenritec.model.container.video.VideoContainer;
import es.zenritec.notifications.model.ResultNotificationResponse;
import es.zenritec.nsports.model.NsportsPOICOntainer;
import es.zenritec.search.model.SearchListResult;
import es.zenritec.warnings.model.WarningsData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ForecaAPI {

    @FormUrlEncoded
    @POST("/api/weatherapi/search")
    Call<ArrayList<AutoCompleteItemContainer>> getAutoComplete(@Header("User-Agent") String deviceID,
                                                               @Header("Accept") String clientID,
                                                               @Header("X-Mobile-App-Post-Params") String token,
                                                               @Header("X-Mobile-App-Sequence") String timestamp,
                                                               @FieldMap Map<String, String> params
    );


    /**
     * Sends the same headers and form fields to the same path as getAutoComplete, but returns the
     * reply as an undecoded JsonObject, so a reply that is not a JSON object fails conversion.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/search")
    Call<JsonObject> getData(@Header("User-Agent") String deviceID,
                                                               @Header("Accept") String clientID,
                                                               @Header("X-Mobile-App-Post-Params") String token,
                                                               @Header("X-Mobile-App-Sequence") String timestamp,
                                                               @FieldMap Map<String, String> params
    );

    /**
     * Retrofit percent-encodes the region before it replaces {urlized}, so a region such as "a/b"
     * becomes the single segment "a%2Fb" rather than two path levels. Unlike the search calls, no
     * sequence header is sent.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_marine_region_spots/{urlized}")
    Call<List<NsportsPOICOntainer>> getMarinePois(@Header("User-Agent") String deviceID,
                                                  @Header("Accept") String clientID,
                                                  @Header("X-Mobile-App-Post-Params") String token,
                                                  @FieldMap Map<String, String> params,
                                                  @Path("urlized") String region
    );

    /**
     * The caller's deviceType argument goes out as the X-Mobile-App-Cache-Id header, and the reply
     * stays a raw JsonObject.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_full_status")
    Call<JsonObject> getFullStatus(@Header("User-Agent") String deviceID,
                                    @Header("Accept") String clientID,
                                    @Header("X-Mobile-App-Post-Params") String token,
                                   @Header("X-Mobile-App-Cache-Id") String deviceType,
                                    @FieldMap Map<String, String> params
    );



    /**
     * Returns the unconverted OkHttp ResponseBody, so Gson is not involved; the caller owns the
     * body and should close it after reading.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/send_survey")
    Call<ResponseBody> sendSurvey(@Header("User-Agent") String deviceID,
                                   @Header("Accept") String clientID,
                                   @Header("X-Mobile-App-Post-Params") String token,
                                   @FieldMap Map<String, String> params
    );


    /**
     * This is the only plain GET on the search path: it sends no headers and no form body, only
     * the term as the percent-encoded q parameter. A null term leaves q out of the URL entirely.
     */
    @GET("/api/weatherapi/search")

    Call<List<SearchListResult>> getSearch(@Query("q") String searchTerm);

    /**
     * The path values come from the parameters named language and variant, not from the ones that
     * share the placeholder names. GetWeather(ua, p, map, "123", "es") requests
     * /api/weatherapi/get_weather/123/1/es/10, with ua sent as User-Agent and p as
     * X-Mobile-App-Post-Params. The 1 and 10 segments are fixed.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_weather/{localityId}/1/{currentLocale}/10")
    Call<JsonObject> GetWeather(@Header("User-Agent") String currentLocale,
                                @Header("X-Mobile-App-Post-Params") String localityId,
                                @FieldMap Map<String, String> params,
                                @Path("localityId") String language,
                                @Path("currentLocale") String variant
    );

    /**
     * Same request layout as GetWeather, except that the value passed as language fills {urlized}
     * on the get_weather_by_urlized path.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_weather_by_urlized/{urlized}/1/{currentLocale}/10")
    Call<JsonObject> GetWeatherUrlized(@Header("User-Agent") String currentLocale,
                                @Header("X-Mobile-App-Post-Params") String localityId,
                                @FieldMap Map<String, String> params,
                                @Path("urlized") String language,
                                @Path("currentLocale") String variant
    );

    /**
     * Unlike the weather calls, this one also sends an Accept header, taken from the language
     * argument. Gson decodes the reply into a list of AirQualityCityContainer.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_pollution_region_stations_by_cities/{urlized}")
    Call<List<AirQualityCityContainer>> getAirQualityStationsByRegion(@Header("User-Agent") String currentLocale,
                                                         @Header("Accept") String language,
                                                         @Header("X-Mobile-App-Post-Params") String localityId,
                                                         @FieldMap Map<String, String> params,
                                                         @Path("urlized") String region
    );

    /**
     * Sends only two headers and the field map, with no path values, and decodes the reply into a
     * FluServiceResponse.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_flu")
    Call<FluServiceResponse> getFluData(@Header("User-Agent") String currentLocale,
                                                                      @Header("X-Mobile-App-Post-Params") String localityId,
                                                                      @FieldMap Map<String, String> params
    );

    /**
     * Uses the same three-header layout as getAirQualityStationsByRegion. The urlized argument
     * fills the single path segment, and the reply is decoded into a VideoContainer.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_video_by_urlized/{urlized}")
    Call<VideoContainer> getVIdeoFromUrlized(@Header("User-Agent") String currentLocale,
                                                            @Header("Accept") String language,
                                                            @Header("X-Mobile-App-Post-Params") String localityId,
                                                            @FieldMap Map<String, String> params,
                                                            @Path("urlized") String urlized
    );

    /**
     * Coordinates are inserted exactly as the caller formatted them, so "40.4" and "-3.7" give
     * /get_current_by_location/40.4/-3.7.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_current_by_location/{lat}/{long}")
    Call<GeoContainer> getGeo(@Header("User-Agent") String currentLocale,
                                                 @Header("Accept") String language,
                                                 @Header("X-Mobile-App-Post-Params") String localityId,
                                                 @FieldMap Map<String, String> params,
                                                 @Path("lat") String latitude,
                                                 @Path("long") String longitude
    );

    /**
     * The cityId argument fills the {beach_region_id} segment, and sourceID goes out as
     * X-Mobile-App-Cache-Id.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_beach_region_cities/{beach_region_id}")
    Call<JsonObject> GetBeachRegionCities(@Header("User-Agent") String currentLocale,
                                @Header("X-Mobile-App-Post-Params") String localityId,
                                @Header("X-Mobile-App-Cache-Id") String sourceID,
                                @FieldMap Map<String, String> params,
                                @Path("beach_region_id") String cityId
    );

    /**
     * Both path values are percent-encoded, so a city name such as "San Juan" is sent as
     * San%20Juan and still takes up one segment.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_beach_city_beaches/{beach_region_id}/{city_name}")
    Call<JsonObject> GetBeachCityBeaches(@Header("User-Agent") String currentLocale,
                                              @Header("X-Mobile-App-Post-Params") String localityId,
                                              @Header("X-Mobile-App-Cache-Id") String sourceID,
                                              @FieldMap Map<String, String> params,
                                              @Path("beach_region_id") String beachRegionId,
                                              @Path("city_name") String cityName
    );

    /**
     * GetCoasts, GetMapTypes, GetWarnings and GetWarningsData share one shape: the same three
     * headers, a field map and no path values.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_coasts")
    Call<JsonObject> GetCoasts(@Header("User-Agent") String currentLocale,
                                         @Header("X-Mobile-App-Post-Params") String localityId,
                                         @Header("X-Mobile-App-Cache-Id") String sourceID,
                                         @FieldMap Map<String, String> params
    );

    @FormUrlEncoded
    @POST("/api/weatherapi/get_map_types_alt")
    Call<JsonObject> GetMapTypes(@Header("User-Agent") String currentLocale,
                                @Header("X-Mobile-App-Post-Params") String localityId,
                                @Header("X-Mobile-App-Cache-Id") String sourceID,
                                @FieldMap Map<String, String> params
    );


    /**
     * Shares its path with GetWarningsData. The two differ only in decoding: this one keeps raw
     * JSON, and the other maps the reply into WarningsData.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_warnings")
    Call<JsonObject> GetWarnings(@Header("User-Agent") String currentLocale,
                                 @Header("X-Mobile-App-Post-Params") String localityId,
                                 @Header("X-Mobile-App-Cache-Id") String sourceID,
                                 @FieldMap Map<String, String> params
    );


    @FormUrlEncoded
    @POST("/api/weatherapi/get_warnings")
    Call<WarningsData> GetWarningsData(@Header("User-Agent") String currentLocale,
                                       @Header("X-Mobile-App-Post-Params") String localityId,
                                       @Header("X-Mobile-App-Cache-Id") String sourceID,
                                       @FieldMap Map<String, String> params
    );


    /**
     * The trailing 10 and es segments are fixed, so only the coordinates vary in the path.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_weather_by_location/{lat}/{lon}/10/es")
    Call<JsonObject> CoordSearch(@Header("User-Agent") String currentLocale,
                                 @Header("X-Mobile-App-Post-Params") String localityId,
                                 @FieldMap Map<String, String> params,
                                 @Path("lat") String latitude,
                                 @Path("lon") String longitude
    );


    /**
     * Sends a single form field, notifications, and puts every other value in a path segment, with
     * no headers. Retrofit throws if any path argument is null, and it encodes each value, so a
     * token containing a slash stays inside its own segment.
     */
    @FormUrlEncoded
    @POST("/api/v1/register_notifications/{firebaseToken}/{lang}/{platform}/{osVersion}/{appVersion}/{environment}")
    Call<ResultNotificationResponse> updateNotificationData(@Field("notifications") String notifications,
                                                         @Path("firebaseToken") String firebaseToken,
                                                         @Path("lang") String lang,
                                                         @Path("platform") String platform,
                                                         @Path("osVersion") String osVersion,
                                                         @Path("appVersion") String appVersion,
                                                         @Path("environment") String environment);

    /**
     * Retrofit fills placeholders by name, not by parameter order, so firebaseToken still lands in
     * the last segment even though it is declared second. No fields or body parameters are
     * declared.
     */
    @POST("/api/v1/store_bookmark_by_foreca_id/{userId}/{locationId}/{firebaseToken}")
    Call<ResultNotificationResponse> insertFavorite(@Path("userId") String userId,
        @Path("firebaseToken") String firebaseToken,
        @Path("locationId") String locationId);

    /**
     * DELETE counterpart of insertFavorite, using the same three segments and the same name-based
     * placeholder filling.
     */
    @DELETE("/api/v1/delete_bookmark_by_foreca_id/{userId}/{locationId}/{firebaseToken}")
    Call<ResultNotificationResponse> eraseFavorite(@Path("userId") String userId,
        @Path("firebaseToken") String firebaseToken,
        @Path("locationId") String locationId);


    /**
     * Decoded as a JsonArray, so a reply whose top level is an object fails conversion; type and
     * zone fill the two path segments.
     */
    @FormUrlEncoded
    @POST("/api/weatherapi/get_maps/{type}/{zone}")
    Call<JsonArray> GetMapImages(@Header("User-Agent") String currentLocale,
                                       @Header("X-Mobile-App-Post-Params") String localityId,
                                       @Header("X-Mobile-App-Cache-Id") String sourceID,
                                       @FieldMap Map<String, String> params,
                                       @Path("type") String type,
                                       @Path("zone") String zone
    );

    /**
     * A class declared inside an interface is implicitly public and static, so callers reach
     * ForecaAPI.Provider.getService without any enclosing instance.
     */
    class Provider {

        /**
         * Null until the first getService call; after that every call returns this same proxy.
         */
        private static ForecaAPI instance = null;

        // Lazily builds the shared service instance
        public static ForecaAPI getService(Context context) {
            if (instance == null) {
                // The endpoint paths begin with a slash, so each one resolves from the host root
                // of this base URL. The Gson converter handles the container, JsonObject and
                // JsonArray return types, while ResponseBody returns bypass it.
                Retrofit retrofit = new Retrofit.Builder()
                        .baseUrl("https://apps.zenritec.es")
                        .addConverterFactory(GsonConverterFactory.create())
                        .build();
                // create returns a dynamic proxy that turns each annotated method call into a
                // Call. Retrofit validates a method's annotations when that method is first used,
                // so a mismatched placeholder shows up then rather than here.
                instance = retrofit.create(ForecaAPI.class);
                return instance;
            }
            else {
                return instance;
            }
        }
    }

}
