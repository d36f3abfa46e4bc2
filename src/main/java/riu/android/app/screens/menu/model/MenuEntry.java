/*
 * Models one menu row as a numeric id plus a display name, and builds the fixed eight-row menu
 * from the app's text literals.
 */
package riu.android.app.screens.menu.model;

import java.util.ArrayList;
import java.util.List;

import riu.android.app.literals.Literals;

public class MenuEntry {
    /**
     * Ids 0 to 7 follow the order in which buildMenuEntries adds the rows, so each id equals its
     * entry's index in the built list.
     */
    public static final int MENU_PARTNER_CLUB = 0;
    public static final int MENU_MIS_RESERVAS = 1;
    public static final int MENU_NUEVA_RESERVA = 2;
    public static final int MENU_MI_CUENTA = 3;
    public static final int MENU_ACTUALIZAR_PUNTOS = 4;
    public static final int MENU_MIS_DESEOS = 5;
    public static final int MENU_FAQS = 6;
    public static final int MENU_CONTACTO = 7;

    private int id;
    private String name;

    /**
     * Leaves name null, so getName returns null for entries made this way.
     */
    public MenuEntry(int id) {
        this.id = id;
    }

    public MenuEntry(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    /**
     * Reads each name from the literals object at call time, so the menu has to be rebuilt to pick
     * up changed literals. A null literal field gives an entry with a null name.
     */
    public static List<MenuEntry> buildMenuEntries(Literals literals) {
        List<MenuEntry> menuEntries = new ArrayList<>();
        menuEntries.add(new MenuEntry(MenuEntry.MENU_PARTNER_CLUB, literals.menuPartnerClub));
        menuEntries.add(new MenuEntry(MenuEntry.MENU_MIS_RESERVAS, literals.menuMyBookings));
        menuEntries.add(new MenuEntry(MenuEntry.MENU_NUEVA_RESERVA, literals.menuNewBooking));
        menuEntries.add(new MenuEntry(MenuEntry.MENU_MI_CUENTA, literals.menuMyAccount));
        menuEntries.add(new MenuEntry(MenuEntry.MENU_ACTUALIZAR_PUNTOS, literals.menuRefreshPoints));
        menuEntries.add(new MenuEntry(MenuEntry.MENU_MIS_DESEOS, literals.menuWishlist));
        menuEntries.add(new MenuEntry(MenuEntry.MENU_FAQS, literals.menuFAQs));
        menuEntries.add(new MenuEntry(MenuEntry.MENU_CONTACTO, literals.menuContact));
        return menuEntries;
    }

}
