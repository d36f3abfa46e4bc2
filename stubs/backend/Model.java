// Stand-in for the app's backend, which can't be had here: the shapes of the seed (seed.json) and the
// records the stand-in keeps in memory. Fields are public so tests can read what the stand-in holds.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Model {

    private Model() {
    }

    // ---------------------------------------------------------------- seed

    /** Root of seed.json. */
    public static class Seed {
        public String dateFormat;
        public String defaultLanguage;
        public String currency;
        /** Cash value of one point, in {@link #currency}. */
        public double pointValue;
        public int maxPointsPerBooking;
        /** Confirmed future bookings an agent may hold before availability says maximoReservas. */
        public int maxActiveBookings;
        public int sessionMinutes;
        public int tokenMinutes;
        public int searchMinutes;
        /** Provisional points a regularisation claim adds per guest and night. */
        public int claimPointsPerPaxNight;
        /** The change-password link; the token is appended. */
        public String resetLink;
        public Map<String, String> cardBackgrounds;
        public Map<String, String> texts;
        public List<Agent> agents;
        public List<Country> countries;
        public List<Hotel> hotels;
        public List<NewsItem> news;
        public List<FaqItem> faqs;
        public List<WishGroup> wishForm;
        public List<SeedBooking> bookings;
        /** Language → literal name → text. */
        public Map<String, Map<String, String>> literals;
    }

    public static class Agent {
        public String codigoRpc;
        public String password;
        public String email;
        public String nombre;
        public String apellidos;
        public String tratamiento;
        public String cargo;
        public String fechaNacimiento;
        public String idioma;
        /** Card type, e.g. Gold. */
        public String cuenta;
        /** DatosAgencia, every value a String. */
        public Map<String, String> agencia;
        public List<Movement> ledger = new ArrayList<>();
    }

    /** One points movement: cargo &lt;= 0 or abono &gt;= 0. */
    public static class Movement {
        /** Seed only: the date is today minus this many days. */
        public int daysAgo;
        public String concepto;
        public int cargo;
        public int abono;
        public transient LocalDate date;
        public transient long seq;
    }

    public static class Country {
        public String label;
        public String value;
        public List<Destination> destinos = new ArrayList<>();
    }

    public static class Destination {
        public String label;
        public String value;
    }

    public static class Hotel {
        public String value;
        public String nombre;
        /** Destination value. */
        public String destino;
        public String lugar;
        public int estrellas;
        public String descripcion;
        public String urlFoto;
        public boolean allInclusive;
        public boolean allInclusive24h;
        public boolean paradaVentas;
        public List<String> imagenes = new ArrayList<>();
        public List<Room> rooms = new ArrayList<>();
    }

    public static class Room {
        /** idRiuTarifaHotel. */
        public int idTarifa;
        public String tipo;
        public String regimen;
        public String serviciosGratis;
        public int maxAdults;
        public int maxChildren;
        public int maxGuests;
        /** Rooms of this type per night. */
        public int allotment;
        public double adultPrice;
        public double childPrice;
    }

    public static class NewsItem {
        public String descripcion;
        public String link;
    }

    public static class FaqItem {
        public String titulo;
        public String texto;
    }

    public static class WishGroup {
        public String codigo;
        public String nombre;
        public List<WishItem> listaDeseos = new ArrayList<>();
    }

    public static class WishItem {
        public String codigoGlobal;
        public String nombre;
        public String textoLegal;
        public boolean isTexto;
        public boolean isRadio;
        public boolean isCheckBox;
        public List<WishValue> valores = new ArrayList<>();
    }

    public static class WishValue {
        public String label;
        public String value;
    }

    /** A booking in the seed, dated relative to today. */
    public static class SeedBooking {
        public String agent;
        public String localizador;
        public String hotel;
        public int idTarifa;
        public int inDays;
        public int nights;
        public List<Integer> childAges = new ArrayList<>();
        public int puntos;
        public String codEstado;
        public String emailDoc;
        /** Adults first (titular first), then children, as "Name Surname". */
        public List<String> guests = new ArrayList<>();
    }

    // ---------------------------------------------------------------- runtime records

    public static class Session {
        public String id;
        public String agent;
        public long lastSeen;
    }

    public static class ResetToken {
        public String token;
        public String agent;
        public long expires;
        public boolean used;
    }

    /** An e-mail the stand-in would have sent. */
    public static class Mail {
        public String to;
        public String subject;
        public String body;
        /** The change-password link, for password-reset mails; null otherwise. */
        public String link;
        /** The reset token in {@link #link}; null otherwise. */
        public String token;
        public long sentAt;
    }

    public static class Guest {
        /** AD, NI or BB. */
        public String tipo;
        public int edad;
        public String nombre;
        public String apellido;
        /** Children's birth date as sent (dd/MM/yyyy). */
        public String nacimiento;
        public int numcor;

        Guest copy() {
            Guest g = new Guest();
            g.tipo = tipo;
            g.edad = edad;
            g.nombre = nombre;
            g.apellido = apellido;
            g.nacimiento = nacimiento;
            g.numcor = numcor;
            return g;
        }
    }

    /** What an availability search offered for one room, kept under its idReservaForm. */
    public static class Search {
        public String id;
        public String agent;
        public String hotel;
        public int idTarifa;
        public LocalDate checkIn;
        public LocalDate checkOut;
        /** One entry per guest: AD…, NI…, BB…; names empty. */
        public List<Guest> guests = new ArrayList<>();
        public int puntos;
        public double importe;
        public double precioTotal;
        /** The booking this search modifies, or null. */
        public String modLocalizador;
        public int modSecuencia;
        public long created;
        public boolean used;
    }

    public static class Booking {
        public String agent;
        public String localizador;
        public int secuencia;
        public String hotel;
        public int idTarifa;
        public LocalDate checkIn;
        public LocalDate checkOut;
        /** AD (titular first), NI, BB. */
        public List<Guest> guests = new ArrayList<>();
        public int puntos;
        /** Room amount before points. */
        public double importe;
        /** Cash to pay: importe less the points' value. */
        public double precioTotal;
        /** CNF confirmed, CAN cancelled, MOD replaced by a later sequence. */
        public String codEstado;
        public String estadoTxt;
        public String emailDoc;
        public String observaciones;
    }

    /** A points regularisation request (regularizarPuntos.jsp). */
    public static class Claim {
        public String agent;
        public String localizador;
        public String nombreTTOO;
        public String hotel;
        public LocalDate checkIn;
        public LocalDate checkOut;
        public int paxes;
        public String nombre;
        public String apellidos;
        /** Provisional points it adds. */
        public int puntos;
        public String estado = "PENDING";
        public long at;
    }

    /** A wish list sent for a stay (deseos.jsp POST). */
    public static class WishRecord {
        public String agent;
        public String nombreTitular;
        public String apellidosTitular;
        public String localizador;
        public String nombreTTOO;
        public String hotel;
        public String checkIn;
        public String checkOut;
        public String numRiuClass;
        public String emailToSend;
        /** The form body as sent: codigoGlobal or codigoGlobal[i] → value. */
        public Map<String, String> wishes = new LinkedHashMap<>();
        public long at;
    }

    public static class ContactMessage {
        public String agent;
        public String texto;
        public long at;
    }
}
