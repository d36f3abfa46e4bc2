/*
 * Declares the Retrofit calls the app makes to the booking service. Each method is tied to one
 * endpoint constant from ApiConstants, and its arguments become query parameters, form fields, or
 * a field map. Methods return Call objects, so nothing is sent until a caller executes or enqueues
 * one. Most methods take no session argument; ApiUtils.addJSessionToUrl can put the stored id into
 * any request's path. doLogout passes it as a query value, and doChangePass sends it as the token
 * field.
 */
package riu.android.app.api;

import static riu.android.app.api.ApiConstants.*;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import riu.android.app.api.error.RiuResponse;
import riu.android.app.literals.Literals;
import riu.domain.api.response.CardBackgroundResponse;
import riu.domain.api.response.ChangePassResponse;
import riu.domain.api.response.LoginResponse;
import riu.domain.availability.Availability;
import riu.domain.booking.cancellation.BookingCancellation;
import riu.domain.booking.creation.BookingCreation;
import riu.domain.booking.detail.ReservaDetalle;
import riu.domain.booking.list.Bookings;
import riu.domain.countries.Countries;
import riu.domain.faq.Faqs;
import riu.domain.hotels.Hotels;
import riu.domain.hotels.images.HotelImages;
import riu.domain.news.News;
import riu.domain.points.PointsExtract;
import riu.domain.user.UserData;
import riu.domain.user.UserPoints;
import riu.domain.valoracion.Valoracion;
import riu.domain.wishes.Deseo;

public interface ApiService {

    // Login
    @FormUrlEncoded
    @POST(LOGIN_ENDPOINT)
    Call<LoginResponse> doLogin(@Field(PARAM_RPC_CODE) String rpcCode, @Field(PARAM_PASSWORD) String password);

    // Logout
    @GET(LOGOUT_ENDPOINT)
    Call<Void> doLogout(@Query(PARAM_JSESSIONID) String sessionId);

    // Availability
    @GET(AVAILABILITY_ENDPOINT)
    Call<Availability> getAvailability(@Query(PARAM_PAIS) String pais,
                                       @Query(PARAM_DESTINO) String destino,
                                       @Query(PARAM_HOTEL) String hotel,
                                       @Query(PARAM_CHECKIN) String checkin,
                                       @Query(PARAM_CHECKOUT) String checkout,
                                       @Query(PARAM_ROOMS) Integer rooms,
                                       @Query(PARAM_ADULTS) Integer adults,
                                       @Query(PARAM_CHILDREN) Integer childrens,
                                       @Query(PARAM_CHILDREN_AGE_1) Integer ageChild1,
                                       @Query(PARAM_CHILDREN_AGE_2) Integer ageChild2,
                                       @Query(PARAM_CHILDREN_AGE_3) Integer ageChild3,
                                       @Query(PARAM_POINTS) Integer points);

    // Modification
    @POST(CONFIRMATION_ENDPOINT)
    Call<Availability> doModification(@Query(PARAM_PAIS) String pais,
                                      @Query(PARAM_DESTINO) String destino,
                                      @Query(PARAM_HOTEL) String hotel,
                                      @Query(PARAM_CHECKIN) String checkin,
                                      @Query(PARAM_CHECKOUT) String checkout,
                                      @Query(PARAM_ROOMS) Integer rooms,
                                      @Query(PARAM_ADULTS) Integer adults,
                                      @Query(PARAM_CHILDREN) Integer childrens,
                                      @Query(PARAM_CHILDREN_AGE_1) Integer ageChild1,
                                      @Query(PARAM_CHILDREN_AGE_2) Integer ageChild2,
                                      @Query(PARAM_CHILDREN_AGE_3) Integer ageChild3,
                                      @Query(PARAM_POINTS) Integer outCashPoints,
                                      @Query(PARAM_LOCALIZADOR) String localizador,
                                      @Query(PARAM_SECUENCIA) String secuencia);

    // Reservation
    @FormUrlEncoded
    @POST(CONFIRMATION_ENDPOINT)
    Call<BookingCreation> doReservation(@FieldMap Map<String, String> reservationParams);

    // Get Countries
    @GET(COUNTRIES_ENDPOINT)
    Call<Countries> getCountries();

    // Get Bookings
    @GET(MY_BOOKINGS_ENDPOINT)
    Call<Bookings> getMyBookings();

    // Get Booking Details
    @GET(MY_BOOKINGS_ENDPOINT)
    Call<ReservaDetalle> getBookingDetail(@Query(PARAM_LOCALIZADOR) String localizador,
                                          @Query(PARAM_SECUENCIA) String secuencia);

    // Cancel Booking
    @POST(BOOKING_CANCEL_ENDPOINT)
    Call<BookingCancellation> cancelBooking(@Query(PARAM_LOCALIZADOR) String localizador,
                                            @Query(PARAM_SECUENCIA) String secuencia);

    // Send Booking Email
    @GET(BOOKING_SEND_EMAIL_ENDPOINT)
    Call<RiuResponse> sendBookingEmail(@Query(PARAM_LOCALIZADOR) String localizador,
                                       @Query(PARAM_SECUENCIA) String secuencia,
                                       @Query(PARAM_EMAIL) String email);

    // Get Hotels
    @GET(HOTELS_ENDPOINT)
    Call<Hotels> getHotels();

    // Get Hotel Images
    @GET()
    Call<HotelImages> getHotelImages(@Url String url,
                                     @Query(PARAM_ID_HOTEL) String hotelId,
                                     @Query(PARAM_FORMAT) String format);

    // Get Wishes
    @GET(WISHES_ENDPOINT)
    Call<Deseo> getWishes(@Query(PARAM_LOCALIZADOR) String localizador,
                          @Query(PARAM_HOTEL) Integer hotel,
                          @Query(PARAM_CHECKIN) String checkin,
                          @Query(PARAM_CHECKOUT) String checkout);

    // Send Wishes
    @FormUrlEncoded
    @POST(WISHES_ENDPOINT)
    Call<RiuResponse> sendWishes(@Query(PARAM_NOMBRE_TITULAR) String nombreTitular,
                                 @Query(PARAM_APELLIDOS_TITULAR) String apellidosTitular,
                                 @Query(PARAM_LOCALIZADOR) String localizador,
                                 @Query(PARAM_NOMBRE_TTOO) String nombreTTOO,
                                 @Query(PARAM_HOTEL) Integer hotel,
                                 @Query(PARAM_CHECKIN) String checkIn,
                                 @Query(PARAM_CHECKOUT) String checkOut,
                                 @Query(PARAM_NUM_RIU_CLASS) String numRiuClass,
                                 @FieldMap Map<String, String> params,
                                 @Query(PARAM_EMAIL_TO_SEND) String emailToSend);

    // Get Valoration
    @GET(VALORATION_ENDPOINT)
    Call<Valoracion> getValoration(@Query(PARAM_ID_RIU_TARIFA_HOTEL) int riuTarifaHotel,
                                   @Query(PARAM_ID_RIU_HOTEL) int riuHotel,
                                   @Query(PARAM_ID_RESERVA_FORM) String idReservaForm);

    // Get User Points
    @GET(POINTS_ENDPOINT)
    Call<UserPoints> getUserPoints(@Query(PARAM_RESUMEN) Boolean resumen);

    // Get User Points Extract
    @GET(POINTS_ENDPOINT)
    Call<PointsExtract> getUserPointsExtract(@Query(PARAM_FECHA_DESDE) String fechaDesde,
                                             @Query(PARAM_FECHA_HASTA) String fechaHasta);

    // Update Points
    @POST(UPDATE_POINTS_ENDPOINT)
    Call<RiuResponse> updateUserPoints(@Query(PARAM_RPC_CODE) String rpcCode,
                                       @Query(PARAM_LOCALIZADOR) String localizador,
                                       @Query(PARAM_NOMBRE_TTOO) String nombreTTOO,
                                       @Query(PARAM_HOTEL) Integer hotel,
                                       @Query(PARAM_CHECKIN) String checkIn,
                                       @Query(PARAM_CHECKOUT) String checkOut,
                                       @Query(PARAM_PAXES) Integer paxes,
                                       @Query(PARAM_NOMBRE) String nombre,
                                       @Query(PARAM_APELLIDOS) String apellidos);

    // Get News
    @GET(NEWS_ENDPOINT)
    Call<News> getNews();

    // Get My Data
    @GET(MY_DATA_ENDPOINT)
    Call<UserData> getUserData();

    // Get Card Background
    @GET(TAGS_ENDPOINT)
    Call<CardBackgroundResponse> getCardBackground(@Query(PARAM_TAGS) String tags);

    // Get Literals
    @GET(TAGS_ENDPOINT)
    Call<Literals> getLiterals(@Query(PARAM_TAGS) String tags);

    // Get Faqs
    @GET(FAQ_ENDPOINT)
    Call<Faqs> getFaqs();

    // Send Contact
    @POST(CONTACT_ENDPOINT)
    Call<RiuResponse> sendContact(@Query(PARAM_TEXT) String texto);

    // Change Pass
    @FormUrlEncoded
    @POST(CHANGE_PASS_ENDPOINT)
    Call<ChangePassResponse> doChangePass(@Field(PARAM_TOKEN) String jSessionId,
                                          @Field(PARAM_OLD_PASS) String oldPass,
                                          @Field(PARAM_NEW_PASS) String newPass,
                                          @Field(PARAM_REPEAT_PASS) String repeatPass);

    // Recover Pass
    @FormUrlEncoded
    @POST(RECOVER_PASS_ENDPOINT)
    Call<RiuResponse> doRecoverPass(@Field(PARAM_RPC_CODE) String rpcCode,
                                    @Field(PARAM_MAIL) String email);

}
