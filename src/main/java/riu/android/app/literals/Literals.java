/*
 * Carries a large set of named text strings on top of RiuResponse and lets Android move them
 * between components as a Parcel. writeToParcel hands the parcel to the superclass first and then
 * appends 169 strings, one per field, in the order the fields are declared. The Parcel constructor
 * calls super(in) and reads the same 169 strings back in that same order. CREATOR is what the
 * Parcelable framework calls to rebuild single objects and arrays. A written value is tied to its
 * field by its position, not its name, so the field declarations, the write list and the read list
 * have to change together.
 */
package riu.android.app.literals;

import android.os.Parcel;
import android.os.Parcelable;

import riu.android.app.api.error.RiuResponse;

/**
 * Every field below is a plain public String with no initial value, so anything that builds an
 * instance and assigns only some of them leaves the rest null. The superclass part always travels
 * ahead of these strings in the parcel.
 */
public class Literals extends RiuResponse {

    /**
     * Parcel positions 1 to 4, counted from the first string after the superclass data. Each
     * declaration group below keeps the same order used in writeToParcel and the Parcel
     * constructor, so a field's position can be read off its place here.
     */
    public String userHint;
    public String passwordHint;
    public String loginButton;
    public String forgotPassword;

    /**
     * Positions 5 to 10; recoverInvalidEmail is the tenth string written and the tenth read.
     */
    public String recoverInfo;
    public String recoverButton;
    public String recoverEmailHint;
    public String recoverSuccessTitle;
    public String recoverSuccessMessage;
    public String recoverInvalidEmail;

    /**
     * Positions 11 to 16, the six partnerClubCard titles.
     */
    public String partnerClubCardTitle;
    public String partnerClubCardUsernameTitle;
    public String partnerClubCardRPCCodeTitle;
    public String partnerClubCardAgencyTitle;
    public String partnerClubCardCardTypeTitle;
    public String partnerClubCardNewsTitle;

    /**
     * Positions 17 to 19. points and point are separate fields, and nothing in this class picks
     * one of them by a count, so that choice is left to the code that reads them.
     */
    public String points;
    public String point;
    public String pointsAbbreviation;

    /**
     * Positions 20 to 27, eight short general strings from errorNetwork to no.
     */
    public String errorNetwork;
    public String retry;
    public String accept;
    public String cancel;
    public String backLogin;
    public String back;
    public String yes;
    public String no;

    /**
     * Positions 28 to 33. The other password strings sit elsewhere in the parcel: oldPasswordHint
     * at position 116 and changePasswordHint at position 150.
     */
    public String invalidField;
    public String changePasswordInfo;
    public String changeFirstPasswordHint;
    public String changeSecondPasswordHint;
    public String changePasswordButton;
    public String changePasswordsNotMatch;

    /**
     * Positions 34 to 36.
     */
    public String logOut;
    public String exit;
    public String exitMessage;

    /**
     * Positions 37 to 44, one string per menu name. menuMyWishes is declared much later and
     * travels at position 151, not with this group.
     */
    public String menuPartnerClub;
    public String menuMyBookings;
    public String menuNewBooking;
    public String menuMyAccount;
    public String menuRefreshPoints;
    public String menuWishlist;
    public String menuFAQs;
    public String menuContact;

    /**
     * Positions 45 to 75, the largest group: 31 strings running from newBookingHeaderPrimary to
     * bookingResume.
     */
    public String newBookingHeaderPrimary;
    public String newBookingHeaderSecondary;
    public String newBookingHotelPrimary;
    public String newBookingHotelSecondary;
    public String newBookingDestinationPrimary;
    public String newBookingDestinationSecondary;
    public String destination;
    public String hotel;
    public String newBooking;
    public String search;
    public String dateFrom;
    public String dateTo;
    public String adults;
    public String children;
    public String childrenAge;
    public String years;
    public String bookingPointsToUse;
    public String partnerClubPoints;
    public String next;
    public String room;
    public String price;
    public String bookingPointsExceeded;
    public String bookingMaxPointsReached;
    public String bookingMaxReservationsReached;
    public String available;
    public String unavailable;
    public String bookingHotelRoomsTitle;
    public String pointsUsed;
    public String totalPrice;
    public String editFields;
    public String bookingResume;

    /**
     * Positions 76 to 86.
     */
    public String bookingGoBackTitle;
    public String bookingGoBackMessage;
    public String calendarInvalidDates;
    public String bookingAllInclusive;
    public String guest;
    public String child;
    public String birthdate;
    public String email;
    public String emailHint;
    public String observations;
    public String readTermsAndConditions;

    /**
     * Position 87, a single field between two groups.
     */
    public String bookingFinish;

    /**
     * Positions 88 to 92.
     */
    public String bookingGuestsDetailTitle;
    public String name;
    public String surname;
    public String bookingGuestsValidationError;
    public String termsAndConditionsTitle;

    /**
     * Position 93.
     */
    public String documentacionCondicionesRpc;

    /**
     * Positions 94 to 98.
     */
    public String bookingDone;
    public String bookingModifiedSuccessful;
    public String bookingNewCode;
    public String bookingCreatedSuccessful;
    public String cancellationTermsAndConditions;

    /**
     * Positions 99 and 100.
     */
    public String calendarCheckinTitle;
    public String calendarCheckoutTitle;

    /**
     * Positions 101 to 107, including the title, message and terms strings for the cancel alert.
     */
    public String myBookingsReserveCode;
    public String myBookingsReserveCancel;
    public String myBookingsReserveCancelAlertTitle;
    public String myBookingsReserveCancelAlertMessage;
    public String myBookingsReserveCancelAlertTermsAndConditions;
    public String myBookingsReserveModify;
    public String myBookingsReservePointsUsed;

    /**
     * Positions 108 to 110.
     */
    public String myBookingModifySendEmailTitle;
    public String myBookingModifySendEmailInfo;
    public String myBookingModifySendEmailButtonTitle;

    /**
     * Positions 111 to 117. password is a String like all the others here and is written and read
     * with no special handling.
     */
    public String data;
    public String password;
    public String date;
    public String chargedPoints;
    public String concept;
    public String oldPasswordHint;
    public String totalPoints;

    /**
     * Positions 118 to 136, a run of 19 strings mixing myData names with shorter ones such as
     * address, country and phone.
     */
    public String myDataPersonalInformation;
    public String myDataAgencyCode;
    public String myDataAgencyChain;
    public String address;
    public String postalCode;
    public String population;
    public String province;
    public String country;
    public String phone;
    public String webPage;
    public String myDataUserCode;
    public String myDataAccountStatus;
    public String surnames;
    public String language;
    public String myDataPosition;
    public String myDataTreatment;
    public String myDataCurrentPoints;
    public String myDataProvisionalPoints;
    public String myDataPointsBalance;

    /**
     * Positions 137 to 145, the nine updatePoints titles.
     */
    public String updatePointsPartnerCodeTitle;
    public String updatePointsLocatorCodeTitle;
    public String updatePointsTTOONameTitle;
    public String updatePointsHotelNameTitle;
    public String updatePointsCheckInTitle;
    public String updatePointsCheckoutTitle;
    public String updatePointsPaxTitle;
    public String updatePointsPartnerNameTitle;
    public String updatePointsPartnerLastNameTitle;

    /**
     * Positions 146 to 148.
     */
    public String updatePointsSendSuccessTitle;
    public String refreshPointsUpdateTitle;
    public String refreshPointsEntryTitle;

    /**
     * Positions 149 and 150.
     */
    public String continueTitle;
    public String changePasswordHint;

    /**
     * Positions 151 to 157.
     */
    public String menuMyWishes;
    public String myWishesBookingTitle;
    public String myWishesTTOOReferenceTitle;
    public String myWishesBookingCodeTitle;
    public String myWishesDateIn;
    public String myWishesDateOut;
    public String myWishesSentSuccessful;

    /**
     * Positions 158 and 159.
     */
    public String contactRequestTitle;
    public String contactMessageSendSuccessTitle;

    /**
     * Position 160.
     */
    public String goBackMessage;

    /**
     * Position 161.
     */
    public String hotelNameSearchNoResults;

    /**
     * Position 162.
     */
    public String fax;

    /**
     * Positions 163 to 165.
     */
    public String faqCondicionesTitle;
    public String faqPrivacidadTitle;
    public String documentacionPrivacidadRpc;

    /**
     * Positions 166 to 168.
     */
    public String bookingAcceptTerms;
    public String from;
    public String viewHotelRooms;

    /**
     * Position 169, the last string in both writeToParcel and the Parcel constructor. A field
     * added after it has to be written after this one and read after it, in both places.
     */
    public String dateFormat;

    /**
     * Does nothing beyond the implicit super() call, so every String field starts out null.
     * LiteralsDatasource.load falls back to this when its store has no Literals, which means
     * callers can receive an instance in which every string is null.
     */
    public Literals() {}

    /**
     * Returns 0 because none of the fields is a file descriptor, which is the only special content
     * this flag reports.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the superclass part first and then each string in declaration order.
     * Parcel.writeString accepts null, so unset fields are written as null and read back as null
     * by the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This call has to come first, because super(in) in the Parcel constructor reads the
        // superclass part before any of these strings. flags is passed through unchanged, since no
        // write below uses it.
        super.writeToParcel(dest, flags);
        // Position 1. Counting on from here, points is position 17, bookingFinish is 87 and
        // dateFormat is 169.
        dest.writeString(this.userHint);
        dest.writeString(this.passwordHint);
        dest.writeString(this.loginButton);
        dest.writeString(this.forgotPassword);
        dest.writeString(this.recoverInfo);
        dest.writeString(this.recoverButton);
        dest.writeString(this.recoverEmailHint);
        dest.writeString(this.recoverSuccessTitle);
        dest.writeString(this.recoverSuccessMessage);
        dest.writeString(this.recoverInvalidEmail);
        dest.writeString(this.partnerClubCardTitle);
        dest.writeString(this.partnerClubCardUsernameTitle);
        dest.writeString(this.partnerClubCardRPCCodeTitle);
        dest.writeString(this.partnerClubCardAgencyTitle);
        dest.writeString(this.partnerClubCardCardTypeTitle);
        dest.writeString(this.partnerClubCardNewsTitle);
        // Position 17. Worked example of the ordering rule: if a new string were written right
        // after this line but not read in the constructor, point would receive that new string and
        // pointsAbbreviation would receive point's value. Every later field would then be off by
        // one, all the way through dateFormat.
        dest.writeString(this.points);
        dest.writeString(this.point);
        dest.writeString(this.pointsAbbreviation);
        dest.writeString(this.errorNetwork);
        dest.writeString(this.retry);
        dest.writeString(this.accept);
        dest.writeString(this.cancel);
        dest.writeString(this.backLogin);
        dest.writeString(this.back);
        dest.writeString(this.yes);
        dest.writeString(this.no);
        dest.writeString(this.invalidField);
        dest.writeString(this.changePasswordInfo);
        dest.writeString(this.changeFirstPasswordHint);
        dest.writeString(this.changeSecondPasswordHint);
        dest.writeString(this.changePasswordButton);
        dest.writeString(this.changePasswordsNotMatch);
        dest.writeString(this.logOut);
        dest.writeString(this.exit);
        dest.writeString(this.exitMessage);
        dest.writeString(this.menuPartnerClub);
        dest.writeString(this.menuMyBookings);
        dest.writeString(this.menuNewBooking);
        dest.writeString(this.menuMyAccount);
        dest.writeString(this.menuRefreshPoints);
        dest.writeString(this.menuWishlist);
        dest.writeString(this.menuFAQs);
        dest.writeString(this.menuContact);
        // Position 45, the start of the 31-string run that ends with bookingResume at position 75.
        dest.writeString(this.newBookingHeaderPrimary);
        dest.writeString(this.newBookingHeaderSecondary);
        dest.writeString(this.newBookingHotelPrimary);
        dest.writeString(this.newBookingHotelSecondary);
        dest.writeString(this.newBookingDestinationPrimary);
        dest.writeString(this.newBookingDestinationSecondary);
        dest.writeString(this.destination);
        dest.writeString(this.hotel);
        dest.writeString(this.newBooking);
        dest.writeString(this.search);
        dest.writeString(this.dateFrom);
        dest.writeString(this.dateTo);
        dest.writeString(this.adults);
        dest.writeString(this.children);
        dest.writeString(this.childrenAge);
        dest.writeString(this.years);
        dest.writeString(this.bookingPointsToUse);
        dest.writeString(this.partnerClubPoints);
        dest.writeString(this.next);
        dest.writeString(this.room);
        dest.writeString(this.price);
        dest.writeString(this.bookingPointsExceeded);
        dest.writeString(this.bookingMaxPointsReached);
        dest.writeString(this.bookingMaxReservationsReached);
        dest.writeString(this.available);
        dest.writeString(this.unavailable);
        dest.writeString(this.bookingHotelRoomsTitle);
        dest.writeString(this.pointsUsed);
        dest.writeString(this.totalPrice);
        dest.writeString(this.editFields);
        dest.writeString(this.bookingResume);
        dest.writeString(this.bookingGoBackTitle);
        dest.writeString(this.bookingGoBackMessage);
        dest.writeString(this.calendarInvalidDates);
        dest.writeString(this.bookingAllInclusive);
        dest.writeString(this.guest);
        dest.writeString(this.child);
        dest.writeString(this.birthdate);
        dest.writeString(this.email);
        dest.writeString(this.emailHint);
        dest.writeString(this.observations);
        dest.writeString(this.readTermsAndConditions);
        // Position 87, matching the bookingFinish read in the constructor.
        dest.writeString(this.bookingFinish);
        dest.writeString(this.bookingGuestsDetailTitle);
        dest.writeString(this.name);
        dest.writeString(this.surname);
        dest.writeString(this.bookingGuestsValidationError);
        dest.writeString(this.termsAndConditionsTitle);
        dest.writeString(this.documentacionCondicionesRpc);
        dest.writeString(this.bookingDone);
        dest.writeString(this.bookingModifiedSuccessful);
        dest.writeString(this.bookingNewCode);
        dest.writeString(this.bookingCreatedSuccessful);
        dest.writeString(this.cancellationTermsAndConditions);
        dest.writeString(this.calendarCheckinTitle);
        dest.writeString(this.calendarCheckoutTitle);
        dest.writeString(this.myBookingsReserveCode);
        dest.writeString(this.myBookingsReserveCancel);
        dest.writeString(this.myBookingsReserveCancelAlertTitle);
        dest.writeString(this.myBookingsReserveCancelAlertMessage);
        dest.writeString(this.myBookingsReserveCancelAlertTermsAndConditions);
        dest.writeString(this.myBookingsReserveModify);
        dest.writeString(this.myBookingsReservePointsUsed);
        dest.writeString(this.myBookingModifySendEmailTitle);
        dest.writeString(this.myBookingModifySendEmailInfo);
        dest.writeString(this.myBookingModifySendEmailButtonTitle);
        // Position 111, the start of the group that begins with data, password and date.
        dest.writeString(this.data);
        dest.writeString(this.password);
        dest.writeString(this.date);
        dest.writeString(this.chargedPoints);
        dest.writeString(this.concept);
        dest.writeString(this.oldPasswordHint);
        dest.writeString(this.totalPoints);
        dest.writeString(this.myDataPersonalInformation);
        dest.writeString(this.myDataAgencyCode);
        dest.writeString(this.myDataAgencyChain);
        dest.writeString(this.address);
        dest.writeString(this.postalCode);
        dest.writeString(this.population);
        dest.writeString(this.province);
        dest.writeString(this.country);
        dest.writeString(this.phone);
        dest.writeString(this.webPage);
        dest.writeString(this.myDataUserCode);
        dest.writeString(this.myDataAccountStatus);
        dest.writeString(this.surnames);
        dest.writeString(this.language);
        dest.writeString(this.myDataPosition);
        dest.writeString(this.myDataTreatment);
        dest.writeString(this.myDataCurrentPoints);
        dest.writeString(this.myDataProvisionalPoints);
        dest.writeString(this.myDataPointsBalance);
        // Position 137, the first of the nine updatePoints strings.
        dest.writeString(this.updatePointsPartnerCodeTitle);
        dest.writeString(this.updatePointsLocatorCodeTitle);
        dest.writeString(this.updatePointsTTOONameTitle);
        dest.writeString(this.updatePointsHotelNameTitle);
        dest.writeString(this.updatePointsCheckInTitle);
        dest.writeString(this.updatePointsCheckoutTitle);
        dest.writeString(this.updatePointsPaxTitle);
        dest.writeString(this.updatePointsPartnerNameTitle);
        dest.writeString(this.updatePointsPartnerLastNameTitle);
        dest.writeString(this.updatePointsSendSuccessTitle);
        dest.writeString(this.refreshPointsUpdateTitle);
        dest.writeString(this.refreshPointsEntryTitle);
        dest.writeString(this.continueTitle);
        dest.writeString(this.changePasswordHint);
        dest.writeString(this.menuMyWishes);
        dest.writeString(this.myWishesBookingTitle);
        dest.writeString(this.myWishesTTOOReferenceTitle);
        dest.writeString(this.myWishesBookingCodeTitle);
        dest.writeString(this.myWishesDateIn);
        dest.writeString(this.myWishesDateOut);
        dest.writeString(this.myWishesSentSuccessful);
        dest.writeString(this.contactRequestTitle);
        dest.writeString(this.contactMessageSendSuccessTitle);
        dest.writeString(this.goBackMessage);
        dest.writeString(this.hotelNameSearchNoResults);
        dest.writeString(this.fax);
        dest.writeString(this.faqCondicionesTitle);
        dest.writeString(this.faqPrivacidadTitle);
        dest.writeString(this.documentacionPrivacidadRpc);
        dest.writeString(this.bookingAcceptTerms);
        dest.writeString(this.from);
        dest.writeString(this.viewHotelRooms);
        // Position 169, the last value written for this object. Anything added after it has to be
        // read after the dateFormat read in the constructor.
        dest.writeString(this.dateFormat);
    }

    /**
     * Rebuilds an instance from a parcel filled by writeToParcel. It is protected, so other code
     * reaches it through CREATOR, while a subclass can still chain to it with super(in).
     */
    protected Literals(Parcel in) {
        // Reads the superclass part first, mirroring the super.writeToParcel call, so that the
        // next read starts on the string written for userHint.
        super(in);
        // Position 1, matching the first writeString. Each following readString takes the next
        // string in the parcel, so this list must follow the write list line for line.
        this.userHint = in.readString();
        this.passwordHint = in.readString();
        this.loginButton = in.readString();
        this.forgotPassword = in.readString();
        this.recoverInfo = in.readString();
        this.recoverButton = in.readString();
        this.recoverEmailHint = in.readString();
        this.recoverSuccessTitle = in.readString();
        this.recoverSuccessMessage = in.readString();
        this.recoverInvalidEmail = in.readString();
        this.partnerClubCardTitle = in.readString();
        this.partnerClubCardUsernameTitle = in.readString();
        this.partnerClubCardRPCCodeTitle = in.readString();
        this.partnerClubCardAgencyTitle = in.readString();
        this.partnerClubCardCardTypeTitle = in.readString();
        this.partnerClubCardNewsTitle = in.readString();
        this.points = in.readString();
        this.point = in.readString();
        this.pointsAbbreviation = in.readString();
        this.errorNetwork = in.readString();
        this.retry = in.readString();
        this.accept = in.readString();
        this.cancel = in.readString();
        this.backLogin = in.readString();
        this.back = in.readString();
        this.yes = in.readString();
        this.no = in.readString();
        this.invalidField = in.readString();
        this.changePasswordInfo = in.readString();
        this.changeFirstPasswordHint = in.readString();
        this.changeSecondPasswordHint = in.readString();
        this.changePasswordButton = in.readString();
        this.changePasswordsNotMatch = in.readString();
        this.logOut = in.readString();
        this.exit = in.readString();
        this.exitMessage = in.readString();
        this.menuPartnerClub = in.readString();
        this.menuMyBookings = in.readString();
        this.menuNewBooking = in.readString();
        this.menuMyAccount = in.readString();
        this.menuRefreshPoints = in.readString();
        this.menuWishlist = in.readString();
        this.menuFAQs = in.readString();
        this.menuContact = in.readString();
        this.newBookingHeaderPrimary = in.readString();
        this.newBookingHeaderSecondary = in.readString();
        this.newBookingHotelPrimary = in.readString();
        this.newBookingHotelSecondary = in.readString();
        this.newBookingDestinationPrimary = in.readString();
        this.newBookingDestinationSecondary = in.readString();
        this.destination = in.readString();
        this.hotel = in.readString();
        this.newBooking = in.readString();
        this.search = in.readString();
        this.dateFrom = in.readString();
        this.dateTo = in.readString();
        this.adults = in.readString();
        this.children = in.readString();
        this.childrenAge = in.readString();
        this.years = in.readString();
        this.bookingPointsToUse = in.readString();
        this.partnerClubPoints = in.readString();
        this.next = in.readString();
        this.room = in.readString();
        this.price = in.readString();
        this.bookingPointsExceeded = in.readString();
        this.bookingMaxPointsReached = in.readString();
        this.bookingMaxReservationsReached = in.readString();
        this.available = in.readString();
        this.unavailable = in.readString();
        this.bookingHotelRoomsTitle = in.readString();
        this.pointsUsed = in.readString();
        this.totalPrice = in.readString();
        this.editFields = in.readString();
        this.bookingResume = in.readString();
        this.bookingGoBackTitle = in.readString();
        this.bookingGoBackMessage = in.readString();
        this.calendarInvalidDates = in.readString();
        this.bookingAllInclusive = in.readString();
        this.guest = in.readString();
        this.child = in.readString();
        this.birthdate = in.readString();
        this.email = in.readString();
        this.emailHint = in.readString();
        this.observations = in.readString();
        this.readTermsAndConditions = in.readString();
        // Position 87; if this read and the bookingFinish write ever fall out of step, every later
        // field receives a neighbour's value.
        this.bookingFinish = in.readString();
        this.bookingGuestsDetailTitle = in.readString();
        this.name = in.readString();
        this.surname = in.readString();
        this.bookingGuestsValidationError = in.readString();
        this.termsAndConditionsTitle = in.readString();
        this.documentacionCondicionesRpc = in.readString();
        this.bookingDone = in.readString();
        this.bookingModifiedSuccessful = in.readString();
        this.bookingNewCode = in.readString();
        this.bookingCreatedSuccessful = in.readString();
        this.cancellationTermsAndConditions = in.readString();
        this.calendarCheckinTitle = in.readString();
        this.calendarCheckoutTitle = in.readString();
        this.myBookingsReserveCode = in.readString();
        this.myBookingsReserveCancel = in.readString();
        this.myBookingsReserveCancelAlertTitle = in.readString();
        this.myBookingsReserveCancelAlertMessage = in.readString();
        this.myBookingsReserveCancelAlertTermsAndConditions = in.readString();
        this.myBookingsReserveModify = in.readString();
        this.myBookingsReservePointsUsed = in.readString();
        this.myBookingModifySendEmailTitle = in.readString();
        this.myBookingModifySendEmailInfo = in.readString();
        this.myBookingModifySendEmailButtonTitle = in.readString();
        // Position 111, paired with the data write at the same position.
        this.data = in.readString();
        this.password = in.readString();
        this.date = in.readString();
        this.chargedPoints = in.readString();
        this.concept = in.readString();
        this.oldPasswordHint = in.readString();
        this.totalPoints = in.readString();
        this.myDataPersonalInformation = in.readString();
        this.myDataAgencyCode = in.readString();
        this.myDataAgencyChain = in.readString();
        this.address = in.readString();
        this.postalCode = in.readString();
        this.population = in.readString();
        this.province = in.readString();
        this.country = in.readString();
        this.phone = in.readString();
        this.webPage = in.readString();
        this.myDataUserCode = in.readString();
        this.myDataAccountStatus = in.readString();
        this.surnames = in.readString();
        this.language = in.readString();
        this.myDataPosition = in.readString();
        this.myDataTreatment = in.readString();
        this.myDataCurrentPoints = in.readString();
        this.myDataProvisionalPoints = in.readString();
        // Position 136, the last string of the myData group.
        this.myDataPointsBalance = in.readString();
        this.updatePointsPartnerCodeTitle = in.readString();
        this.updatePointsLocatorCodeTitle = in.readString();
        this.updatePointsTTOONameTitle = in.readString();
        this.updatePointsHotelNameTitle = in.readString();
        this.updatePointsCheckInTitle = in.readString();
        this.updatePointsCheckoutTitle = in.readString();
        this.updatePointsPaxTitle = in.readString();
        this.updatePointsPartnerNameTitle = in.readString();
        this.updatePointsPartnerLastNameTitle = in.readString();
        this.updatePointsSendSuccessTitle = in.readString();
        this.refreshPointsUpdateTitle = in.readString();
        this.refreshPointsEntryTitle = in.readString();
        this.continueTitle = in.readString();
        this.changePasswordHint = in.readString();
        this.menuMyWishes = in.readString();
        this.myWishesBookingTitle = in.readString();
        this.myWishesTTOOReferenceTitle = in.readString();
        this.myWishesBookingCodeTitle = in.readString();
        this.myWishesDateIn = in.readString();
        this.myWishesDateOut = in.readString();
        this.myWishesSentSuccessful = in.readString();
        this.contactRequestTitle = in.readString();
        this.contactMessageSendSuccessTitle = in.readString();
        this.goBackMessage = in.readString();
        this.hotelNameSearchNoResults = in.readString();
        this.fax = in.readString();
        this.faqCondicionesTitle = in.readString();
        this.faqPrivacidadTitle = in.readString();
        this.documentacionPrivacidadRpc = in.readString();
        this.bookingAcceptTerms = in.readString();
        this.from = in.readString();
        this.viewHotelRooms = in.readString();
        // Position 169, the last read; after it, the parcel's read position has moved past all of
        // this object's strings.
        this.dateFormat = in.readString();
    }

    /**
     * Required by the Parcelable contract: Android looks up this public static field named CREATOR
     * to turn a parcel back into a Literals.
     */
    public static final Parcelable.Creator<Literals> CREATOR = new Parcelable.Creator<Literals>() {
        // Delegates to the Parcel constructor, so the read order is kept in one place only.
        public Literals createFromParcel(Parcel source) {return new Literals(source);}

        // Returns an array of the requested size in which every slot is null, as Java array
        // creation gives.
        public Literals[] newArray(int size) {return new Literals[size];}
    };
}
