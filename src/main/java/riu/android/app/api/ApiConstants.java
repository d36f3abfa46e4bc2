/*
 * Collects the constants the networking layer shares. These are the full endpoint addresses used
 * in ApiService annotations, two image base addresses, retry and timeout figures, and the names of
 * form and query parameters. Every value is a compile-time constant, which is why the values can
 * appear inside annotation arguments; Java only accepts constants there. ApiUtils uses JSP and
 * PARAM_JSESSIONID when it rewrites a request URL to carry the session id.
 */
package riu.android.app.api;

public class ApiConstants {
    /**
     * The endpoint constants that start with this prefix are complete absolute addresses. Retrofit
     * uses an absolute annotation URL as it stands and does not resolve it against a base URL.
     */
    public static final String BASE_URL = "https://www.agents.example/rpc/servicios/";
    public static final String HOTEL_IMAGES_BASE_URL = "http://www.hotels.example";
    public static final String LABEL_IMAGES_BASE_URL = "http://www.agents.example";

    public static final String LOGIN_ENDPOINT = "https://www.agents.example/rpc/servicios/login.jsp";
    public static final String LOGOUT_ENDPOINT = "https://www.agents.example/rpc/servicios/logOut.jsp";
    public static final String COUNTRIES_ENDPOINT = "https://www.agents.example/rpc/servicios/paises.jsp";
    public static final String AVAILABILITY_ENDPOINT = "https://www.agents.example/rpc/servicios/disponibilidad.jsp";
    /**
     * This holds the same address as MY_BOOKINGS_ENDPOINT. ApiService tells the calls apart by
     * HTTP method and arguments: a POST with query values for doModification, a form-encoded POST
     * for doReservation, and a GET with or without localizador and secuencia for the list and
     * detail calls.
     */
    public static final String CONFIRMATION_ENDPOINT = "https://www.agents.example/rpc/servicios/reservas.jsp";
    public static final String MY_BOOKINGS_ENDPOINT = "https://www.agents.example/rpc/servicios/reservas.jsp";
    public static final String BOOKING_CANCEL_ENDPOINT = "https://www.agents.example/rpc/servicios/cancelarReserva.jsp";
    public static final String BOOKING_SEND_EMAIL_ENDPOINT = "https://www.agents.example/rpc/servicios/envioEmailReserva.jsp";
    public static final String HOTELS_ENDPOINT = "https://www.agents.example/rpc/servicios/hoteles.jsp";
    public static final String HOTELS_IMAGES_ENDPOINT = "http://www.hotels.example/destinos-hoteles!infoCodigosHotel.action";
    public static final String WISHES_ENDPOINT = "https://www.agents.example/rpc/servicios/deseos.jsp";
    public static final String VALORATION_ENDPOINT = "https://www.agents.example/rpc/servicios/valorar.jsp";
    public static final String POINTS_ENDPOINT = "https://www.agents.example/rpc/servicios/puntos.jsp";
    public static final String NEWS_ENDPOINT = "https://www.agents.example/rpc/servicios/noticias.jsp";
    public static final String MY_DATA_ENDPOINT = "https://www.agents.example/rpc/servicios/misDatos.jsp";
    public static final String UPDATE_POINTS_ENDPOINT = "https://www.agents.example/rpc/servicios/regularizarPuntos.jsp";
    public static final String TAGS_ENDPOINT = "https://www.agents.example/rpc/servicios/etiquetas.jsp";
    public static final String FAQ_ENDPOINT = "https://www.agents.example/rpc/servicios/faq.jsp";
    public static final String CONTACT_ENDPOINT = "https://www.agents.example/rpc/servicios/contacto.jsp";
    public static final String CHANGE_PASS_ENDPOINT = "https://www.agents.example/rpc/servicios/cambiarPass.jsp";
    public static final String RECOVER_PASS_ENDPOINT = "https://www.agents.example/rpc/servicios/generarPass.jsp";

    /**
     * ApiUtils.addJSessionToUrl splits request URLs at the first occurrence of this value to
     * insert the session id. The value is quoted there, so the dot matches only a dot.
     */
    public static final String JSP = ".jsp";
    public static final int RETRY_COUNT = 3;
    public static final int TIMEOUT = 60;

    /**
     * Query Params
     */
    public static final String PARAM_LOCALIZADOR = "localizador";
    public static final String PARAM_JSON = "json";
    /**
     * This name is used in two ways: as an ordinary query parameter in ApiService.doLogout, and as
     * a path parameter that ApiUtils.addJSessionToUrl places after ".jsp".
     */
    public static final String PARAM_JSESSIONID = "jsessionid";
    public static final String PARAM_SECUENCIA = "secuencia";
    public static final String PARAM_EMAIL = "email";
    public static final String PARAM_PAIS = "pais";
    public static final String PARAM_DESTINO = "destino";
    public static final String PARAM_HOTEL = "hotel";
    public static final String PARAM_CHECKIN = "checkIn";
    public static final String PARAM_CHECKOUT = "checkOut";
    public static final String PARAM_ROOMS = "numeroHabitaciones";
    /**
     * The room names are indexed paths fixed at index 0, so a getAvailability or doModification
     * request can only describe the first room. It can also carry at most three child ages
     * (indexes 0 to 2).
     */
    public static final String PARAM_ADULTS = "habitaciones[0].numeroAdultos";
    public static final String PARAM_CHILDREN = "habitaciones[0].numeroNinos";
    public static final String PARAM_CHILDREN_AGE_1 = "habitaciones[0].edades[0].value";
    public static final String PARAM_CHILDREN_AGE_2 = "habitaciones[0].edades[1].value";
    public static final String PARAM_CHILDREN_AGE_3 = "habitaciones[0].edades[2].value";
    public static final String PARAM_POINTS = "puntos";
    public static final String PARAM_ID_HOTEL = "idRumboHotel";
    public static final String PARAM_FORMAT = "formato";
    public static final String PARAM_FECHA_DESDE = "fechaDesde";
    public static final String PARAM_FECHA_HASTA = "fechaHasta";
    public static final String PARAM_RESUMEN = "resumen";
    public static final String PARAM_NOMBRE_TTOO = "nombreTTOO";
    public static final String PARAM_NOMBRE_TITULAR = "nombreTitular";
    public static final String PARAM_APELLIDOS_TITULAR = "apellidosTitular";
    public static final String PARAM_NUM_RIU_CLASS = "numRiuClass";
    public static final String PARAM_RPC_CODE = "codigoRpc";
    public static final String PARAM_NOMBRE = "nombre";
    public static final String PARAM_APELLIDOS = "apellidos";
    public static final String PARAM_ID_RESERVA_FORM = "idReservaForm";
    public static final String PARAM_EMAIL_TO_SEND = "emailToSend";
    public static final String PARAM_ID_RIU_HOTEL = "idRiuHotel";
    public static final String PARAM_ID_RIU_TARIFA_HOTEL = "idRiuTarifaHotel";
    public static final String PARAM_PAXES = "paxes";
    public static final String PARAM_TAGS = "tags";
    public static final String PARAM_TEXT = "texto";
    public static final String PARAM_PASSWORD = "pwd";
    public static final String PARAM_MAIL = "mail";
    /**
     * ApiService.doChangePass sends the session id under this field name.
     */
    public static final String PARAM_TOKEN = "token";
    public static final String PARAM_OLD_PASS = "passAnterior";
    public static final String PARAM_NEW_PASS = "nuevoPass";
    public static final String PARAM_REPEAT_PASS = "passRepetido";

}
