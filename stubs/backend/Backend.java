// Stand-in for the app's backend, which can't be had here: the state (loaded from seed.json) and the
// rules of every endpoint of ApiService. Each answer is computed from the request and this state.
package backend;

import java.security.SecureRandom;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.Model.Agent;
import backend.Model.Booking;
import backend.Model.Claim;
import backend.Model.ContactMessage;
import backend.Model.Country;
import backend.Model.Destination;
import backend.Model.Guest;
import backend.Model.Hotel;
import backend.Model.Mail;
import backend.Model.Movement;
import backend.Model.ResetToken;
import backend.Model.Room;
import backend.Model.Search;
import backend.Model.Seed;
import backend.Model.SeedBooking;
import backend.Model.Session;
import backend.Model.WishGroup;
import backend.Model.WishItem;
import backend.Model.WishRecord;

final class Backend {

    /** A decoded request: the path's last segment, the session and the parameters. */
    static final class Req {
        String method = "GET";
        /** Last path segment without its ;jsessionid part, e.g. login.jsp. */
        String name = "";
        /** Session id from ;jsessionid= in the path (or appended to a query value), or null. */
        String session;
        final Map<String, String> query = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();

        String get(String key) {
            String v = query.get(key);
            return v != null ? v : form.get(key);
        }

        boolean has(String key) {
            return query.containsKey(key) || form.containsKey(key);
        }
    }

    /** An HTTP status and a body that Gson writes as one JSON document. */
    static final class Answer {
        final int status;
        final Object body;

        Answer(int status, Object body) {
            this.status = status;
            this.body = body;
        }
    }

    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s.]+$");
    private static final Pattern ADULT_KEY = Pattern.compile("^listaHabitacion\\[0\\]\\.listaAdultos\\[(\\d+)\\]\\.(\\w+)$");
    private static final Pattern CHILD_KEY = Pattern.compile("^listaHabitacion\\[0\\]\\.listaNinos\\[(\\d+)\\]\\.(\\w+)$");
    private static final Pattern INDEXED_KEY = Pattern.compile("^(.+)\\[(\\d+)\\]$");
    private static final String ID_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
    /** Unknown ages of children after the third (only three are sent). */
    private static final int DEFAULT_CHILD_AGE = 2;

    private final SecureRandom random = new SecureRandom();
    final Seed seed;
    private final Map<String, Agent> agents = new LinkedHashMap<>();
    private final Map<String, Hotel> hotels = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, ResetToken> tokens = new HashMap<>();
    private final Map<String, Search> searches = new HashMap<>();
    final List<Booking> bookings = new ArrayList<>();
    final List<String> requests = new ArrayList<>();
    final List<Mail> mails = new ArrayList<>();
    final List<Claim> claims = new ArrayList<>();
    final List<WishRecord> wishes = new ArrayList<>();
    final List<ContactMessage> contacts = new ArrayList<>();
    private long movementSeq;

    Backend(Seed seed) {
        this.seed = seed;
        LocalDate today = today();
        for (Agent a : seed.agents) {
            agents.put(a.codigoRpc.toUpperCase(Locale.ROOT), a);
            for (Movement m : a.ledger) {
                m.date = today.minusDays(m.daysAgo);
                m.seq = ++movementSeq;
            }
        }
        for (Hotel h : seed.hotels) {
            hotels.put(h.value, h);
        }
        for (SeedBooking sb : seed.bookings) {
            bookings.add(seededBooking(sb, today));
        }
    }

    // ================================================================ routing

    synchronized Answer handle(Req r) {
        String n = r.name;
        // Public endpoints.
        if (n.equals("login.jsp")) return login(r);
        if (n.equals("logOut.jsp")) return logout(r);
        if (n.equals("generarPass.jsp")) return generarPass(r);
        if (n.equals("etiquetas.jsp") && onlyRpcAppTags(r.get("tags"))) return etiquetas(r, agentOf(r.session));
        if (n.equals("cambiarPass.jsp") && !isEmpty(r.get("token"))) return cambiarPassToken(r);
        if (!isKnown(n)) return new Answer(404, obj("error", "Unknown service " + n));

        Agent a = agentOf(r.session);
        if (a == null) return new Answer(401, obj("texto", "Session expired or missing"));

        boolean post = "POST".equalsIgnoreCase(r.method);
        switch (n) {
            case "etiquetas.jsp": return etiquetas(r, a);
            case "cambiarPass.jsp": return cambiarPassAccount(r, a);
            case "misDatos.jsp": return misDatos(a);
            case "puntos.jsp":
                if (r.has("resumen")) return ok(pointsSummary(a));
                return puntosExtracto(r, a);
            case "noticias.jsp": return noticias();
            case "faq.jsp": return faq();
            case "paises.jsp": return paises();
            case "hoteles.jsp": return hoteles();
            case "disponibilidad.jsp": return availability(r, a, null);
            case "valorar.jsp": return valorar(r, a);
            case "reservas.jsp":
                if (post) {
                    if (r.form.containsKey("idReservaForm")) return reservar(r, a);
                    return modificacion(r, a);
                }
                if (r.has("localizador")) return detalle(r, a);
                return misReservas(a);
            case "cancelarReserva.jsp": return cancelar(r, a);
            case "envioEmailReserva.jsp": return envioEmail(r, a);
            case "regularizarPuntos.jsp": return regularizar(r, a);
            case "deseos.jsp": return post ? enviarDeseos(r, a) : deseos(r, a);
            case "contacto.jsp": return contacto(r, a);
            default: return hotelImages(r);
        }
    }

    private static boolean isKnown(String n) {
        switch (n) {
            case "etiquetas.jsp": case "cambiarPass.jsp": case "misDatos.jsp": case "puntos.jsp":
            case "noticias.jsp": case "faq.jsp": case "paises.jsp": case "hoteles.jsp":
            case "disponibilidad.jsp": case "valorar.jsp": case "reservas.jsp": case "cancelarReserva.jsp":
            case "envioEmailReserva.jsp": case "regularizarPuntos.jsp": case "deseos.jsp": case "contacto.jsp":
                return true;
            default:
                return n.endsWith("infoCodigosHotel.action");
        }
    }

    // ================================================================ accounts

    private Answer login(Req r) {
        Agent a = agentByCode(r.get("codigoRpc"));
        String pwd = r.get("pwd");
        if (a == null || pwd == null || !a.password.equals(pwd)) {
            return new Answer(401, obj("error", "The agent code or the password is not correct."));
        }
        Session s = new Session();
        s.id = randomId(32);
        s.agent = a.codigoRpc;
        s.lastSeen = System.currentTimeMillis();
        sessions.put(s.id, s);
        return ok(obj("codigoRpc", a.codigoRpc, "jsessionid", s.id));
    }

    private Answer logout(Req r) {
        String id = r.query.get("jsessionid");
        Session s = id == null ? null : sessions.remove(id);
        return ok(obj("texto", s != null ? "Session closed" : "No such session"));
    }

    private Answer generarPass(Req r) {
        Agent a = agentByCode(r.get("codigoRpc"));
        String mail = r.get("mail");
        if (a == null || mail == null || !a.email.equalsIgnoreCase(mail.trim())) {
            return ok(obj("error", "The agent code and the e-mail address do not match our records."));
        }
        ResetToken t = new ResetToken();
        t.token = randomId(32);
        t.agent = a.codigoRpc;
        t.expires = System.currentTimeMillis() + seed.tokenMinutes * 60000L;
        tokens.put(t.token, t);
        Mail m = new Mail();
        m.to = a.email;
        m.subject = "Set a new password";
        m.token = t.token;
        m.link = seed.resetLink + t.token;
        m.body = "Dear " + a.nombre + " " + a.apellidos + ",\n\nTo set a new password for agent code "
                + a.codigoRpc + ", open this link within " + seed.tokenMinutes + " minutes:\n" + m.link
                + "\n\nThe link can be used once.";
        send(m);
        return ok(obj("texto", "We have sent an e-mail to " + a.email + " with a link to set a new password."));
    }

    private Answer cambiarPassToken(Req r) {
        ResetToken t = tokens.get(r.get("token"));
        String reason = null;
        if (t == null) reason = "The link is not valid.";
        else if (t.used) reason = "The link has already been used.";
        else if (t.expires < System.currentTimeMillis()) reason = "The link has expired.";
        if (reason == null) reason = newPasswordProblem(r);
        if (reason != null) return ok(obj("error", reason, "mensaje", reason));
        t.used = true;
        agents.get(t.agent.toUpperCase(Locale.ROOT)).password = r.get("nuevoPass");
        return ok(obj("mensaje", "Your password has been changed. You can now log in with the new password."));
    }

    private Answer cambiarPassAccount(Req r, Agent a) {
        String old = r.get("passAnterior");
        String reason = old == null || !old.equals(a.password) ? "The current password is not correct." : newPasswordProblem(r);
        if (reason != null) return ok(obj("error", reason, "mensaje", reason));
        a.password = r.get("nuevoPass");
        return ok(obj("mensaje", "Your password has been changed."));
    }

    private static String newPasswordProblem(Req r) {
        String p = r.get("nuevoPass");
        if (isEmpty(p)) return "The new password can't be empty.";
        if (!p.equals(r.get("passRepetido"))) return "The new passwords do not match.";
        return null;
    }

    private Answer misDatos(Agent a) {
        Map<String, Object> cuenta = obj(
                "codigoRPC", a.codigoRpc, "cuenta", a.cuenta, "nombre", a.nombre, "apellidos", a.apellidos,
                "idioma", a.idioma, "cargo", a.cargo, "tratamiento", a.tratamiento,
                "fechaNacimiento", a.fechaNacimiento, "puntosDefinitivos", String.valueOf(balance(a)),
                "puntosProvisionales", String.valueOf(provisional(a)), "email", a.email);
        return ok(obj("datosCuenta", cuenta, "datosAgencia", new LinkedHashMap<>(a.agencia)));
    }

    // ================================================================ tags, content, catalogue

    private static boolean onlyRpcAppTags(String tags) {
        if (isEmpty(tags)) return false;
        for (String t : tags.split(",")) {
            if (!t.trim().equals("rpcApp")) return false;
        }
        return true;
    }

    private Answer etiquetas(Req r, Agent a) {
        String tags = r.get("tags");
        if (isEmpty(tags)) return ok(obj("error", "No tag requested."));
        Map<String, Object> out = new LinkedHashMap<>();
        for (String tag : tags.split(",")) {
            tag = tag.trim();
            if (tag.equals("rpcApp")) {
                out.putAll(literals(a != null ? a.idioma : null));
            } else if (tag.equals("app_rpc.imagen_fondo") && a != null) {
                String url = seed.cardBackgrounds.get(a.cuenta);
                out.put(tag, url != null ? url : seed.cardBackgrounds.get("default"));
            }
        }
        if (out.isEmpty()) return ok(obj("error", "Unknown tag " + tags));
        return ok(out);
    }

    Map<String, String> literals(String language) {
        Map<String, String> l = language == null ? null : seed.literals.get(language);
        if (l == null) l = seed.literals.get(seed.defaultLanguage);
        Map<String, String> out = new LinkedHashMap<>(l);
        out.put("dateFormat", seed.dateFormat);
        return out;
    }

    private Answer noticias() {
        List<Object> list = new ArrayList<>();
        for (Model.NewsItem n : seed.news) list.add(obj("descripcion", n.descripcion, "link", n.link));
        return ok(obj("listadoNoticias", list));
    }

    private Answer faq() {
        List<Object> list = new ArrayList<>();
        for (Model.FaqItem f : seed.faqs) list.add(obj("titulo", f.titulo, "texto", f.texto));
        return ok(obj("faqs", list));
    }

    private Answer paises() {
        List<Object> list = new ArrayList<>();
        for (Country c : seed.countries) {
            List<Object> ds = new ArrayList<>();
            for (Destination d : c.destinos) ds.add(obj("label", d.label, "value", d.value));
            list.add(obj("label", c.label, "value", c.value, "destinos", ds));
        }
        return ok(obj("paises", list));
    }

    private Answer hoteles() {
        List<Object> list = new ArrayList<>();
        for (Hotel h : hotels.values()) {
            Map<String, Object> o = hotelBase(h);
            list.add(o);
        }
        return ok(obj("hoteles", list));
    }

    private Map<String, Object> hotelBase(Hotel h) {
        return obj("label", h.nombre, "value", h.value, "nombre", h.nombre, "lugar", h.lugar,
                "urlFoto", h.urlFoto, "descripcion", h.descripcion, "estrellas", h.estrellas,
                "allInclusive", h.allInclusive, "allInclusive24h", h.allInclusive24h,
                "textoImpuestos", seed.texts.get("taxes"));
    }

    private Answer hotelImages(Req r) {
        String id = r.get("idRumboHotel");
        Hotel h = id == null ? null : hotels.get(id.trim());
        List<Object> imgs = new ArrayList<>();
        if (h != null) {
            imgs.add(obj("hREF", h.urlFoto));
            for (String i : h.imagenes) imgs.add(obj("hREF", i));
        }
        return ok(obj("ID_RUMBO", id, "IMAGENES", obj("IMAGEN", imgs)));
    }

    // ================================================================ points

    Map<String, Object> pointsSummary(Agent a) {
        int bloqueados = 0;
        LocalDate today = today();
        for (Booking b : bookings) {
            if (b.agent.equals(a.codigoRpc) && "CNF".equals(b.codEstado) && b.checkIn.isAfter(today)) bloqueados += b.puntos;
        }
        int total = balance(a);
        return obj("totales", String.valueOf(total), "disponibles", String.valueOf(total),
                "futuros", String.valueOf(provisional(a)), "bloqueados", String.valueOf(bloqueados));
    }

    private Answer puntosExtracto(Req r, Agent a) {
        LocalDate from = parseDate(r.get("fechaDesde"));
        LocalDate to = parseDate(r.get("fechaHasta"));
        if (from == null || to == null) {
            String e = "Give fechaDesde and fechaHasta as " + seed.dateFormat + ".";
            return ok(obj("error", e, "listaExtracto", new ArrayList<>()));
        }
        List<Object> rows = new ArrayList<>();
        int saldo = 0;
        for (Movement m : sortedLedger(a)) {
            saldo += m.cargo + m.abono;
            if (!m.date.isBefore(from) && !m.date.isAfter(to)) {
                rows.add(obj("fecha", formatDate(m.date), "concepto", m.concepto, "cargo", m.cargo,
                        "abono", m.abono, "saldo", saldo));
            }
        }
        Collections.reverse(rows);
        return ok(obj("listaExtracto", rows));
    }

    private Answer regularizar(Req r, Agent a) {
        String code = r.get("codigoRpc");
        Hotel h = hotelOf(r.get("hotel"));
        LocalDate in = parseDate(r.get("checkIn"));
        LocalDate out = parseDate(r.get("checkOut"));
        int paxes = intParam(r, "paxes", 0);
        String e = null;
        if (code == null || !code.trim().equalsIgnoreCase(a.codigoRpc)) e = "The agent code is not yours.";
        else if (isEmpty(r.get("localizador"))) e = "The booking code is missing.";
        else if (isEmpty(r.get("nombreTTOO"))) e = "The tour operator is missing.";
        else if (h == null) e = "Unknown hotel.";
        else if (in == null || out == null) e = "Give the dates as " + seed.dateFormat + ".";
        else if (!in.isBefore(out)) e = "Check-in must be before check-out.";
        else if (paxes <= 0) e = "The number of guests must be above 0.";
        else if (isEmpty(r.get("nombre")) || isEmpty(r.get("apellidos"))) e = "The guest's name and surname are needed.";
        if (e != null) return ok(obj("error", e, "texto", e));
        Claim c = new Claim();
        c.agent = a.codigoRpc;
        c.localizador = r.get("localizador").trim();
        c.nombreTTOO = r.get("nombreTTOO").trim();
        c.hotel = h.value;
        c.checkIn = in;
        c.checkOut = out;
        c.paxes = paxes;
        c.nombre = r.get("nombre").trim();
        c.apellidos = r.get("apellidos").trim();
        c.puntos = (int) ChronoUnit.DAYS.between(in, out) * paxes * seed.claimPointsPerPaxNight;
        c.at = System.currentTimeMillis();
        claims.add(c);
        return ok(obj("texto", "Your request for booking " + c.localizador + " at " + h.nombre + " has been recorded: "
                + c.puntos + " provisional points."));
    }

    // ================================================================ availability

    private Answer modificacion(Req r, Agent a) {
        Booking b = findBooking(a, r.get("localizador"), r.get("secuencia"));
        String e = null;
        if (b == null) e = "Booking not found.";
        else if (!"CNF".equals(b.codEstado)) e = "Only confirmed bookings can be modified.";
        else if (!modifiable(b)) e = "This booking can no longer be modified.";
        if (e != null) return ok(noAvailability(e));
        return availability(r, a, b);
    }

    private Answer availability(Req r, Agent a, Booking mod) {
        LocalDate in = parseDate(r.get("checkIn"));
        LocalDate out = parseDate(r.get("checkOut"));
        int adults = intParam(r, "habitaciones[0].numeroAdultos", 0);
        int kids = intParam(r, "habitaciones[0].numeroNinos", 0);
        int puntos = intParam(r, "puntos", 0);
        String e = null;
        if (in == null || out == null) e = "Give the dates as " + seed.dateFormat + ".";
        else if (!out.isAfter(in)) e = "Check-out must be after check-in.";
        else if (in.isBefore(today())) e = "Check-in can't be in the past.";
        else if (adults < 1) e = "At least one adult is needed.";
        else if (kids < 0 || puntos < 0) e = "Invalid number of children or points.";
        List<Hotel> list = new ArrayList<>();
        if (e == null) e = selectHotels(r, list);
        if (e != null) return ok(noAvailability(e));

        List<Integer> ages = new ArrayList<>();
        for (int i = 0; i < kids; i++) {
            ages.add(i < 3 ? intParam(r, "habitaciones[0].edades[" + i + "].value", DEFAULT_CHILD_AGE) : DEFAULT_CHILD_AGE);
        }
        List<Guest> guests = guestTemplate(adults, ages);
        int spendable = balance(a) + (mod != null ? mod.puntos : 0);
        boolean maxPuntos = puntos > spendable || puntos > seed.maxPointsPerBooking;
        boolean maxReservas = activeFutureBookings(a, mod) >= seed.maxActiveBookings;

        List<Object> rows = new ArrayList<>();
        for (Hotel h : list) {
            boolean blocked = mod != null && !h.value.equals(mod.hotel);
            List<Object> rooms = new ArrayList<>();
            int firstRate = 0;
            if (!h.paradaVentas && !blocked) {
                for (Room room : h.rooms) {
                    if (!fits(room, guests) || !hasAllotment(h, room, in, out, mod)) continue;
                    Search s = newSearch(a, h, room, in, out, guests, puntos, mod);
                    if (firstRate == 0) firstRate = room.idTarifa;
                    rooms.add(obj("idReservaForm", s.id, "tipoHabitacion", room.tipo, "precioTotal", s.precioTotal,
                            "moneda", seed.currency, "serviciosGratis", room.serviciosGratis,
                            "idRiuHotel", hotelInt(h), "idRiuTarifaHotel", room.idTarifa, "regimen", room.regimen,
                            "puntosHabitacion", s.puntos));
                }
            }
            Map<String, Object> o = hotelBase(h);
            o.put("idRiuHotel", hotelInt(h));
            o.put("idRiuTarifaHotel", firstRate);
            o.put("paradaVentas", h.paradaVentas);
            o.put("sinDispoModifRPC", blocked);
            o.put("textoNoDispo", h.paradaVentas ? seed.texts.get("stopSale")
                    : blocked ? "The booking " + mod.localizador + " can only be modified at its own hotel."
                    : seed.texts.get("noAvailability"));
            o.put("habitaciones", rooms);
            rows.add(o);
        }
        return ok(obj("maximoReservas", maxReservas, "maximoPuntos", maxPuntos, "hoteles", rows));
    }

    private Map<String, Object> noAvailability(String error) {
        return obj("error", error, "texto", error, "maximoReservas", false, "maximoPuntos", false, "hoteles", new ArrayList<>());
    }

    /** Fills list with the hotels of hotel, else destino, else pais; returns an error text or null. */
    private String selectHotels(Req r, List<Hotel> list) {
        String hv = r.get("hotel");
        String dv = r.get("destino");
        String pv = r.get("pais");
        if (!isEmpty(hv)) {
            Hotel h = hotels.get(hv.trim());
            if (h == null) return "Unknown hotel.";
            list.add(h);
            return null;
        }
        if (!isEmpty(dv)) {
            if (destination(dv.trim()) == null) return "Unknown destination.";
            for (Hotel h : hotels.values()) if (h.destino.equals(dv.trim())) list.add(h);
            return null;
        }
        if (!isEmpty(pv)) {
            Country c = null;
            for (Country x : seed.countries) if (x.value.equals(pv.trim())) c = x;
            if (c == null) return "Unknown country.";
            for (Destination d : c.destinos) {
                for (Hotel h : hotels.values()) if (h.destino.equals(d.value)) list.add(h);
            }
            return null;
        }
        return "Choose a country, a destination or a hotel.";
    }

    private static List<Guest> guestTemplate(int adults, List<Integer> ages) {
        List<Guest> g = new ArrayList<>();
        for (int i = 0; i < adults; i++) g.add(guest("AD", 0));
        for (int age : ages) if (age > 1) g.add(guest("NI", age));
        for (int age : ages) if (age <= 1) g.add(guest("BB", age));
        for (int i = 0; i < g.size(); i++) g.get(i).numcor = i + 1;
        return g;
    }

    private static Guest guest(String tipo, int edad) {
        Guest g = new Guest();
        g.tipo = tipo;
        g.edad = edad;
        return g;
    }

    private static int count(List<Guest> guests, String tipo) {
        int n = 0;
        for (Guest g : guests) if (g.tipo.equals(tipo)) n++;
        return n;
    }

    private static boolean fits(Room room, List<Guest> guests) {
        int ad = count(guests, "AD");
        int kids = guests.size() - ad;
        return ad <= room.maxAdults && kids <= room.maxChildren && guests.size() <= room.maxGuests;
    }

    /** Whether every night has a room of this type left; the booking being modified frees its own. */
    private boolean hasAllotment(Hotel h, Room room, LocalDate in, LocalDate out, Booking ignore) {
        for (LocalDate d = in; d.isBefore(out); d = d.plusDays(1)) {
            int used = 0;
            for (Booking b : bookings) {
                if (b == ignore || !"CNF".equals(b.codEstado) || !b.hotel.equals(h.value) || b.idTarifa != room.idTarifa) continue;
                if (!d.isBefore(b.checkIn) && d.isBefore(b.checkOut)) used++;
            }
            if (used >= room.allotment) return false;
        }
        return true;
    }

    private Search newSearch(Agent a, Hotel h, Room room, LocalDate in, LocalDate out, List<Guest> guests, int puntos, Booking mod) {
        long now = System.currentTimeMillis();
        searches.values().removeIf(s -> s.created + seed.searchMinutes * 60000L < now);
        Search s = new Search();
        s.id = "RF" + randomId(14);
        s.agent = a.codigoRpc;
        s.hotel = h.value;
        s.idTarifa = room.idTarifa;
        s.checkIn = in;
        s.checkOut = out;
        for (Guest g : guests) s.guests.add(g.copy());
        price(room, s.guests, nights(in, out), puntos, s);
        if (mod != null) {
            s.modLocalizador = mod.localizador;
            s.modSecuencia = mod.secuencia;
        }
        s.created = now;
        searches.put(s.id, s);
        return s;
    }

    /** Sets importe, points used (at most what the price needs) and precioTotal of s. */
    private void price(Room room, List<Guest> guests, int nights, int puntosWanted, Search s) {
        double perNight = 0;
        for (Guest g : guests) perNight += nightly(room, g);
        s.importe = round2(perNight * nights);
        int needed = (int) Math.ceil(s.importe / seed.pointValue - 1e-9);
        s.puntos = Math.max(0, Math.min(puntosWanted, needed));
        s.precioTotal = round2(Math.max(0, s.importe - s.puntos * seed.pointValue));
    }

    private static double nightly(Room room, Guest g) {
        return g.tipo.equals("AD") ? room.adultPrice : g.tipo.equals("NI") ? room.childPrice : 0;
    }

    // ================================================================ valoration and booking

    private Answer valorar(Req r, Agent a) {
        String id = r.get("idReservaForm");
        Search s = searches.get(id == null ? "" : id);
        String e = searchProblem(s, a, r);
        if (e != null) return ok(obj("error", e, "texto", e, "idReservaForm", id == null ? "" : id));
        Hotel h = hotels.get(s.hotel);
        Room room = room(h, s.idTarifa);
        List<Guest> guests = new ArrayList<>();
        for (Guest g : s.guests) guests.add(g.copy());
        Booking old = s.modLocalizador == null ? null : findBooking(a, s.modLocalizador, String.valueOf(s.modSecuencia));
        if (old != null) copyNames(old.guests, guests);
        int n = nights(s.checkIn, s.checkOut);
        return ok(obj("idReservaForm", s.id, "idRiuTarifaHotel", room.idTarifa, "idRiuHotel", hotelInt(h),
                "estoyModificando", s.modLocalizador != null, "precioTotal", s.precioTotal,
                "precioNoche", round2(s.importe / n), "importeHabitacion", s.importe, "oferta", false,
                "numeroHabitaciones", 1, "moneda", seed.currency,
                "penalizaciones", penalties(s.checkIn, s.precioTotal, s.puntos, n),
                "resumenConfirmacion", resumen(h, room, s.checkIn, s.checkOut, guests, s.puntos, s.importe, s.precioTotal)));
    }

    private String searchProblem(Search s, Agent a, Req r) {
        if (s == null || !s.agent.equals(a.codigoRpc)
                || s.created + seed.searchMinutes * 60000L < System.currentTimeMillis()) {
            return "This room offer is unknown or has expired. Please search again.";
        }
        if (s.used) return "This room offer has already been booked.";
        Hotel h = hotels.get(s.hotel);
        if (intParam(r, "idRiuHotel", -1) != hotelInt(h) || intParam(r, "idRiuTarifaHotel", -1) != s.idTarifa) {
            return "The hotel or rate does not match the room offer.";
        }
        return null;
    }

    /** Copies names by position within each guest type (AD, NI, BB). */
    private static void copyNames(List<Guest> from, List<Guest> to) {
        for (String tipo : new String[] {"AD", "NI", "BB"}) {
            List<Guest> src = new ArrayList<>();
            for (Guest g : from) if (g.tipo.equals(tipo)) src.add(g);
            int i = 0;
            for (Guest g : to) {
                if (!g.tipo.equals(tipo)) continue;
                if (i < src.size()) {
                    g.nombre = src.get(i).nombre;
                    g.apellido = src.get(i).apellido;
                }
                i++;
            }
        }
    }

    private Answer reservar(Req r, Agent a) {
        String id = r.get("idReservaForm");
        Search s = searches.get(id == null ? "" : id);
        String e = searchProblem(s, a, r);
        if (e != null) return ok(obj("error", e));
        Hotel h = hotels.get(s.hotel);
        Room room = room(h, s.idTarifa);

        TreeMap<Integer, Map<String, String>> adults = indexed(r.form, ADULT_KEY);
        TreeMap<Integer, Map<String, String>> kids = indexed(r.form, CHILD_KEY);
        List<Guest> guests = new ArrayList<>();
        for (Guest g : s.guests) guests.add(g.copy());
        int nAd = count(guests, "AD");
        if (adults.size() != nAd || kids.size() != guests.size() - nAd) {
            return ok(obj("error", "The guests do not match the search: " + nAd + " adults and "
                    + (guests.size() - nAd) + " children are needed."));
        }
        List<Map<String, String>> ordered = new ArrayList<>(adults.values());
        ordered.addAll(kids.values());
        for (int i = 0; i < guests.size(); i++) {
            Guest g = guests.get(i);
            Map<String, String> f = ordered.get(i);
            boolean adult = g.tipo.equals("AD");
            g.nombre = trim(f.get(adult ? "nombAdulto" : "nombNino"));
            g.apellido = trim(f.get(adult ? "apeAdulto" : "apeNino"));
            if (isEmpty(g.nombre) || isEmpty(g.apellido)) return ok(obj("error", "Every guest needs a name and a surname."));
            if (!adult) {
                LocalDate born = parseDate(f.get("nacimiento"));
                if (born == null || born.isAfter(today())) {
                    return ok(obj("error", "Give each child's birth date as " + seed.dateFormat + "."));
                }
                g.nacimiento = f.get("nacimiento");
            }
        }
        String email = trim(r.form.get("emailDoc"));
        if (email == null || !EMAIL.matcher(email).matches()) return ok(obj("error", "The e-mail address is not valid."));

        Booking old = null;
        if (s.modLocalizador != null) {
            old = findBooking(a, s.modLocalizador, String.valueOf(s.modSecuencia));
            if (old == null || !"CNF".equals(old.codEstado) || !modifiable(old)) {
                return ok(obj("error", "The booking " + s.modLocalizador + " can no longer be modified."));
            }
        }
        if (balance(a) + (old != null ? old.puntos : 0) < s.puntos) {
            return ok(obj("error", "You do not have enough points for this booking."));
        }
        if (!hasAllotment(h, room, s.checkIn, s.checkOut, old)) {
            return ok(obj("error", "This room is no longer available. Please search again."));
        }

        Booking b = new Booking();
        b.agent = a.codigoRpc;
        b.hotel = h.value;
        b.idTarifa = room.idTarifa;
        b.checkIn = s.checkIn;
        b.checkOut = s.checkOut;
        b.guests = guests;
        b.puntos = s.puntos;
        b.importe = s.importe;
        b.precioTotal = s.precioTotal;
        b.codEstado = "CNF";
        b.estadoTxt = "Confirmed";
        b.emailDoc = email;
        b.observaciones = trim(r.form.get("observaciones"));
        if (old != null) {
            old.codEstado = "MOD";
            old.estadoTxt = "Modified";
            if (old.puntos > 0) addMovement(a, "Points returned: booking " + old.localizador + " modified", 0, old.puntos);
            b.localizador = old.localizador;
            b.secuencia = old.secuencia + 1;
        } else {
            b.localizador = newLocator();
            b.secuencia = 1;
        }
        if (b.puntos > 0) addMovement(a, "Points used: booking " + b.localizador + " at " + h.nombre, -b.puntos, 0);
        s.used = true;
        bookings.add(b);
        int n = nights(b.checkIn, b.checkOut);
        return ok(obj("localizador", b.localizador, "secuencia", b.secuencia,
                "penalizaciones", penalties(b.checkIn, b.precioTotal, b.puntos, n),
                "resumenConfirmacion", resumen(h, room, b.checkIn, b.checkOut, b.guests, b.puntos, b.importe, b.precioTotal)));
    }

    private static TreeMap<Integer, Map<String, String>> indexed(Map<String, String> form, Pattern p) {
        TreeMap<Integer, Map<String, String>> out = new TreeMap<>();
        for (Map.Entry<String, String> en : form.entrySet()) {
            Matcher m = p.matcher(en.getKey());
            if (!m.matches()) continue;
            int i = Integer.parseInt(m.group(1));
            Map<String, String> f = out.get(i);
            if (f == null) out.put(i, f = new HashMap<>());
            f.put(m.group(2), en.getValue());
        }
        return out;
    }

    private Map<String, Object> resumen(Hotel h, Room room, LocalDate in, LocalDate out, List<Guest> guests,
                                        int puntos, double importe, double total) {
        int n = nights(in, out);
        int ad = count(guests, "AD");
        int ni = count(guests, "NI");
        int bb = count(guests, "BB");
        // The points are spread over the adults' nights, so the rows add up to them when they divide evenly.
        int perNight = puntos / n;
        List<Object> detail = new ArrayList<>();
        int adIndex = 0;
        for (Guest g : guests) {
            int pn = 0;
            if (g.tipo.equals("AD")) {
                pn = perNight / ad + (adIndex == 0 ? perNight % ad : 0);
                adIndex++;
            }
            detail.add(obj("nombre", g.nombre, "apellido", g.apellido, "tipoPersona", g.tipo, "edad", g.edad,
                    "noches", n, "precioNoche", nightly(room, g), "puntosNoche", pn));
        }
        List<Object> desglose = new ArrayList<>();
        desglose.add(obj("tipoHabitacion", room.tipo, "numeroAdultos", ad, "numeroNin", ni, "numeroBebe", bb,
                "detalleHabitacion", detail));
        return obj("nombreHotel", h.nombre, "urlFotoHotel", h.urlFoto, "allInclusive", h.allInclusive,
                "allInclusive24h", h.allInclusive24h, "hotel", hotelInt(h), "lugar", h.lugar,
                "pais", countryOf(h).label, "noches", n, "adultos", ad, "ninos", ni, "bebes", bb, "habitaciones", 1,
                "checkIn", formatDate(in), "checkOut", formatDate(out), "tipoHabitacion", room.tipo,
                "regimen", room.regimen, "precioTotal", total, "precioTotalText", String.format(Locale.UK, "%,.2f", total),
                "moneda", seed.currency, "textoImpuestos", seed.texts.get("taxes"), "descripcion", h.descripcion,
                "importeHabitacion", importe, "puntos", puntos, "desglose", desglose, "otrosGastos", new ArrayList<>());
    }

    /**
     * Cancellation: free more than 14 days before check-in, 25% from 14 to 8 days, 50% within 7 days (of the
     * price and of the points). Modification: free more than 7 days before, then 25%. No-show: the first night.
     */
    private Map<String, Object> penalties(LocalDate checkIn, double total, int puntos, int nights) {
        long days = ChronoUnit.DAYS.between(today(), checkIn);
        Map<String, Object> cancel;
        if (days > 14) cancel = penalty("Free cancellation up to 14 days before check-in", 0, 0);
        else if (days > 7) cancel = penalty("Cancellation 14 to 8 days before check-in", total * 0.25, puntos / 4);
        else cancel = penalty("Cancellation 7 days or less before check-in", total * 0.5, puntos / 2);
        Map<String, Object> modif = days > 7
                ? penalty("Free modification up to 7 days before check-in", 0, 0)
                : penalty("Modification 7 days or less before check-in", total * 0.25, puntos / 4);
        Map<String, Object> noShow = penalty("No-show: the first night is charged", total / nights, puntos / nights);
        return obj("cancelacion", cancel, "modificacion", modif, "noShow", noShow);
    }

    private Map<String, Object> penalty(String concepto, double coste, int puntos) {
        return obj("concepto", concepto, "coste", round2(coste), "divisa", seed.currency, "puntos", puntos);
    }

    // ================================================================ my bookings

    private Answer misReservas(Agent a) {
        List<Object> list = new ArrayList<>();
        for (Booking b : bookings) {
            if (!b.agent.equals(a.codigoRpc)) continue;
            Hotel h = hotels.get(b.hotel);
            boolean live = "CNF".equals(b.codEstado) && modifiable(b);
            list.add(obj("hotel", h.value, "nombreHotel", h.nombre, "localizacion", h.lugar + ", " + countryOf(h).label,
                    "desde", formatDate(b.checkIn), "hasta", formatDate(b.checkOut), "codEstado", b.codEstado,
                    "estadoTxt", b.estadoTxt, "localizador", b.localizador, "secuencia", String.valueOf(b.secuencia),
                    "cancelable", live, "modificable", live, "deseoDisponible", false, "urlFoto", h.urlFoto));
        }
        return ok(obj("reservas", list));
    }

    private Answer detalle(Req r, Agent a) {
        Booking b = findBooking(a, r.get("localizador"), r.get("secuencia"));
        if (b == null) return ok(obj("error", "Booking not found."));
        Hotel h = hotels.get(b.hotel);
        Room room = room(h, b.idTarifa);
        Guest titular = b.guests.get(0);
        Map<String, String> ag = a.agencia;
        return ok(obj("codigoRpc", a.codigoRpc, "localizador", b.localizador, "secuencia", String.valueOf(b.secuencia),
                "nombre", titular.nombre + " " + titular.apellido, "ciudad", h.lugar,
                "telefono", "+" + ag.get("tlfPai") + " " + ag.get("tlfPjo") + " " + ag.get("tlfNum"),
                "email", b.emailDoc, "agencia", ag.get("agencia"), "condiciones", seed.texts.get("conditions"),
                "urlFotoHotel", h.urlFoto,
                "penalizaciones", penalties(b.checkIn, b.precioTotal, b.puntos, nights(b.checkIn, b.checkOut)),
                "resumenConfirmacion", resumen(h, room, b.checkIn, b.checkOut, b.guests, b.puntos, b.importe, b.precioTotal),
                "habitaciones", new ArrayList<>()));
    }

    private Answer cancelar(Req r, Agent a) {
        String loc = r.get("localizador");
        String seq = r.get("secuencia");
        Booking b = findBooking(a, loc, seq);
        String e = null;
        if (b == null) e = "Booking not found.";
        else if (!"CNF".equals(b.codEstado)) e = "Only confirmed bookings can be cancelled.";
        else if (!modifiable(b)) e = "This booking can no longer be cancelled.";
        if (e != null) return ok(obj("error", e, "msg", e, "ok", "false", "numSeq", seq, "localizadorRiu", loc));
        int n = nights(b.checkIn, b.checkOut);
        @SuppressWarnings("unchecked")
        Map<String, Object> cancel = (Map<String, Object>) penalties(b.checkIn, b.precioTotal, b.puntos, n).get("cancelacion");
        int back = b.puntos - (Integer) cancel.get("puntos");
        b.codEstado = "CAN";
        b.estadoTxt = "Cancelled";
        if (back > 0) addMovement(a, "Points returned: booking " + b.localizador + " cancelled", 0, back);
        return ok(obj("msg", "The booking " + b.localizador + " has been cancelled. " + back + " points have been returned.",
                "numSeq", String.valueOf(b.secuencia), "localizadorRiu", b.localizador, "ok", "true"));
    }

    private Answer envioEmail(Req r, Agent a) {
        Booking b = findBooking(a, r.get("localizador"), r.get("secuencia"));
        String to = isEmpty(r.get("email")) ? a.email : r.get("email").trim();
        String e = null;
        if (b == null) e = "Booking not found.";
        else if (!EMAIL.matcher(to).matches()) e = "The e-mail address is not valid.";
        if (e != null) return ok(obj("error", e, "texto", e));
        Hotel h = hotels.get(b.hotel);
        Mail m = new Mail();
        m.to = to;
        m.subject = "Booking voucher " + b.localizador;
        m.body = "Booking " + b.localizador + " (" + b.secuencia + "), " + b.estadoTxt + "\n" + h.nombre + ", " + h.lugar
                + "\nFrom " + formatDate(b.checkIn) + " to " + formatDate(b.checkOut) + "\nGuests: " + names(b.guests)
                + "\nPrice: " + String.format(Locale.UK, "%,.2f", b.precioTotal) + " " + seed.currency + " + " + b.puntos + " points";
        send(m);
        return ok(obj("texto", "The voucher of booking " + b.localizador + " has been sent to " + to + "."));
    }

    private static String names(List<Guest> guests) {
        StringBuilder sb = new StringBuilder();
        for (Guest g : guests) sb.append(sb.length() > 0 ? ", " : "").append(g.nombre).append(' ').append(g.apellido);
        return sb.toString();
    }

    // ================================================================ wishes, contact

    private Answer deseos(Req r, Agent a) {
        Hotel h = hotelOf(r.get("hotel"));
        String e = null;
        if (h == null) e = "Unknown hotel.";
        else if (parseDate(r.get("checkIn")) == null || parseDate(r.get("checkOut")) == null) {
            e = "Give the dates as " + seed.dateFormat + ".";
        }
        if (e != null) return ok(obj("error", e, "texto", e, "grupoDeseo", new ArrayList<>()));
        String loc = r.get("localizador") == null ? "" : r.get("localizador");
        return ok(obj("numBon", loc, "hotel", hotelInt(h), "checkIn", r.get("checkIn"), "checkOut", r.get("checkOut"),
                "numRiuClass", a.codigoRpc, "locResTTO", loc, "grupoDeseo", seed.wishForm));
    }

    private Answer enviarDeseos(Req r, Agent a) {
        Hotel h = hotelOf(r.query.get("hotel"));
        String email = trim(r.query.get("emailToSend"));
        String e = null;
        if (h == null) e = "Unknown hotel.";
        else if (parseDate(r.query.get("checkIn")) == null || parseDate(r.query.get("checkOut")) == null) {
            e = "Give the dates as " + seed.dateFormat + ".";
        } else if (isEmpty(r.query.get("nombreTitular")) || isEmpty(r.query.get("apellidosTitular"))) {
            e = "The guest's name and surname are needed.";
        } else if (isEmpty(r.query.get("nombreTTOO"))) e = "The tour operator is needed.";
        else if (email == null || !EMAIL.matcher(email).matches()) e = "The e-mail address is not valid.";
        Map<String, Integer> radioCount = new HashMap<>();
        for (Map.Entry<String, String> en : r.form.entrySet()) {
            if (e != null) break;
            String key = en.getKey();
            String value = en.getValue();
            Matcher m = INDEXED_KEY.matcher(key);
            WishItem item = wishItem(key);
            if (item != null) {
                if (!item.isTexto) e = "The wish " + item.nombre + " needs an option.";
                else if (isEmpty(value)) e = "The wish " + item.nombre + " is empty.";
                continue;
            }
            item = m.matches() ? wishItem(m.group(1)) : null;
            if (item == null || item.isTexto) {
                e = "Unknown wish " + key + ".";
                continue;
            }
            int i = Integer.parseInt(m.group(2));
            if (i >= item.valores.size() || !item.valores.get(i).value.equals(value)) {
                e = "Unknown option " + key + "=" + value + ".";
            } else if (item.isRadio && !item.isCheckBox) {
                Integer c = radioCount.get(item.codigoGlobal);
                radioCount.put(item.codigoGlobal, c == null ? 1 : c + 1);
                if (c != null) e = "Choose only one option for " + item.nombre + ".";
            }
        }
        if (e != null) return ok(obj("error", e, "texto", e));
        WishRecord w = new WishRecord();
        w.agent = a.codigoRpc;
        w.nombreTitular = r.query.get("nombreTitular").trim();
        w.apellidosTitular = r.query.get("apellidosTitular").trim();
        w.localizador = r.query.get("localizador");
        w.nombreTTOO = r.query.get("nombreTTOO").trim();
        w.hotel = h.value;
        w.checkIn = r.query.get("checkIn");
        w.checkOut = r.query.get("checkOut");
        w.numRiuClass = r.query.get("numRiuClass");
        w.emailToSend = email;
        w.wishes.putAll(r.form);
        w.at = System.currentTimeMillis();
        wishes.add(w);
        return ok(obj("texto", "The wishes of " + w.nombreTitular + " " + w.apellidosTitular + " for " + h.nombre
                + " have been recorded (" + w.wishes.size() + ")."));
    }

    private WishItem wishItem(String code) {
        for (WishGroup g : seed.wishForm) {
            for (WishItem i : g.listaDeseos) if (i.codigoGlobal.equals(code)) return i;
        }
        return null;
    }

    private Answer contacto(Req r, Agent a) {
        String texto = trim(r.get("texto"));
        if (isEmpty(texto)) return ok(obj("error", "The message is empty.", "texto", "The message is empty."));
        ContactMessage c = new ContactMessage();
        c.agent = a.codigoRpc;
        c.texto = texto;
        c.at = System.currentTimeMillis();
        contacts.add(c);
        return ok(obj("texto", "Thank you, " + a.nombre + ". Your message has been received; we will answer at " + a.email + "."));
    }

    // ================================================================ state helpers

    Agent agentByCode(String code) {
        return code == null ? null : agents.get(code.trim().toUpperCase(Locale.ROOT));
    }

    private Agent agentOf(String sessionId) {
        Session s = sessionId == null ? null : sessions.get(sessionId);
        if (s == null) return null;
        long now = System.currentTimeMillis();
        if (s.lastSeen + seed.sessionMinutes * 60000L < now) {
            sessions.remove(sessionId);
            return null;
        }
        s.lastSeen = now;
        return agentByCode(s.agent);
    }

    synchronized void expireSessions() {
        sessions.clear();
    }

    synchronized void expireSearches() {
        searches.clear();
    }

    synchronized boolean isLive(String sessionId) {
        Session s = sessions.get(sessionId);
        return s != null && s.lastSeen + seed.sessionMinutes * 60000L >= System.currentTimeMillis();
    }

    int balance(Agent a) {
        int b = 0;
        for (Movement m : a.ledger) b += m.cargo + m.abono;
        return b;
    }

    int provisional(Agent a) {
        int p = 0;
        for (Claim c : claims) if (c.agent.equals(a.codigoRpc) && "PENDING".equals(c.estado)) p += c.puntos;
        return p;
    }

    private List<Movement> sortedLedger(Agent a) {
        List<Movement> l = new ArrayList<>(a.ledger);
        Collections.sort(l, new Comparator<Movement>() {
            @Override
            public int compare(Movement x, Movement y) {
                int c = x.date.compareTo(y.date);
                return c != 0 ? c : Long.compare(x.seq, y.seq);
            }
        });
        return l;
    }

    private void addMovement(Agent a, String concepto, int cargo, int abono) {
        Movement m = new Movement();
        m.date = today();
        m.seq = ++movementSeq;
        m.concepto = concepto;
        m.cargo = cargo;
        m.abono = abono;
        a.ledger.add(m);
    }

    private void send(Mail m) {
        m.sentAt = System.currentTimeMillis();
        mails.add(m);
        System.out.println("[backend] mail to " + m.to + ": " + m.subject + "\n" + m.body);
    }

    private int activeFutureBookings(Agent a, Booking except) {
        int n = 0;
        for (Booking b : bookings) {
            if (b != except && b.agent.equals(a.codigoRpc) && "CNF".equals(b.codEstado) && modifiable(b)) n++;
        }
        return n;
    }

    /** Cancelable and modifiable while check-in is in the future. */
    private static boolean modifiable(Booking b) {
        return b.checkIn.isAfter(today());
    }

    Booking findBooking(Agent a, String loc, String seq) {
        if (loc == null || seq == null) return null;
        int n;
        try {
            n = Integer.parseInt(seq.trim());
        } catch (NumberFormatException e) {
            return null;
        }
        for (Booking b : bookings) {
            if (b.agent.equals(a.codigoRpc) && b.localizador.equalsIgnoreCase(loc.trim()) && b.secuencia == n) return b;
        }
        return null;
    }

    private String newLocator() {
        while (true) {
            String loc = randomId(8);
            boolean taken = false;
            for (Booking b : bookings) taken |= b.localizador.equals(loc);
            if (!taken) return loc;
        }
    }

    private Hotel hotelOf(String value) {
        return value == null ? null : hotels.get(value.trim());
    }

    private static Room room(Hotel h, int idTarifa) {
        for (Room r : h.rooms) if (r.idTarifa == idTarifa) return r;
        return null;
    }

    private Destination destination(String value) {
        for (Country c : seed.countries) for (Destination d : c.destinos) if (d.value.equals(value)) return d;
        return null;
    }

    private Country countryOf(Hotel h) {
        for (Country c : seed.countries) for (Destination d : c.destinos) if (d.value.equals(h.destino)) return c;
        throw new IllegalStateException("Hotel " + h.value + " has an unknown destination " + h.destino);
    }

    private static int hotelInt(Hotel h) {
        return Integer.parseInt(h.value);
    }

    private Booking seededBooking(SeedBooking sb, LocalDate today) {
        Hotel h = hotels.get(sb.hotel);
        Room room = room(h, sb.idTarifa);
        Agent a = agentByCode(sb.agent);
        List<Guest> guests = guestTemplate(sb.guests.size() - sb.childAges.size(), sb.childAges);
        for (int i = 0; i < guests.size(); i++) {
            String full = sb.guests.get(i);
            int sp = full.indexOf(' ');
            guests.get(i).nombre = full.substring(0, sp);
            guests.get(i).apellido = full.substring(sp + 1);
            if (!guests.get(i).tipo.equals("AD")) {
                guests.get(i).nacimiento = formatDate(today.minusYears(guests.get(i).edad).minusMonths(2));
            }
        }
        Booking b = new Booking();
        b.agent = a.codigoRpc;
        b.localizador = sb.localizador;
        b.secuencia = 1;
        b.hotel = h.value;
        b.idTarifa = room.idTarifa;
        b.checkIn = today.plusDays(sb.inDays);
        b.checkOut = b.checkIn.plusDays(sb.nights);
        b.guests = guests;
        Search s = new Search();
        price(room, guests, sb.nights, sb.puntos, s);
        b.puntos = s.puntos;
        b.importe = s.importe;
        b.precioTotal = s.precioTotal;
        b.codEstado = sb.codEstado;
        b.estadoTxt = "CNF".equals(sb.codEstado) ? "Confirmed" : "Cancelled";
        b.emailDoc = sb.emailDoc != null ? sb.emailDoc : a.email;
        return b;
    }

    // ================================================================ small utilities

    static LocalDate today() {
        return LocalDate.now();
    }

    /** Parses with the published dateFormat, strictly; null when it does not parse. */
    LocalDate parseDate(String s) {
        if (isEmpty(s)) return null;
        SimpleDateFormat f = new SimpleDateFormat(seed.dateFormat, Locale.ROOT);
        f.setLenient(false);
        ParsePosition pos = new ParsePosition(0);
        Date d = f.parse(s.trim(), pos);
        if (d == null || pos.getIndex() != s.trim().length()) return null;
        Calendar c = Calendar.getInstance();
        c.setTime(d);
        return LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH));
    }

    String formatDate(LocalDate d) {
        SimpleDateFormat f = new SimpleDateFormat(seed.dateFormat, Locale.ROOT);
        return f.format(Date.from(d.atStartOfDay(ZoneId.systemDefault()).toInstant()));
    }

    private static int nights(LocalDate in, LocalDate out) {
        return (int) ChronoUnit.DAYS.between(in, out);
    }

    private static int intParam(Req r, String key, int def) {
        String v = r.get(key);
        if (isEmpty(v)) return def;
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static double round2(double v) {
        return Math.round(v * 100) / 100.0;
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String trim(String s) {
        return s == null ? null : s.trim();
    }

    private String randomId(int len) {
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) sb.append(ID_CHARS.charAt(random.nextInt(ID_CHARS.length())));
        return sb.toString();
    }

    private static Answer ok(Object body) {
        return new Answer(200, body);
    }

    /** An ordered JSON object from key, value pairs; null values are left out by Gson. */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
}
