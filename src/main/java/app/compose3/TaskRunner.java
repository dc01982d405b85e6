/*
 * Runs one of many small actions, chosen by kind, when invoked. Kinds 0 to 23 each have a case,
 * and any other value falls through to a ListItem click. Most branches build an intent from the
 * payload, pass it to callback as a Function1 and return Unit. Kinds 5, 6 and 7 instead build and
 * return a service object, and kind 10 returns a RelativeArcSegment or null. Several other kinds
 * dispatch to a host or view model, or launch a coroutine on a view model's scope.
 */
package app.compose3;

import app.auth.AuthApiClient;

import app.mobile.ContextHolder;

import app.base.RelativeArcSegment;
import kotlin.Pair;

import app.ticket.TicketType;

import app.text.paint.SuspendWrapper;

import kotlin.Unit;

import app.bramelin.CreateBrameLin;
import app.bramelin.SetTicketTypeChoice;

import app.map.state.OnOtherScootersInParkingClick;
import app.map.state.MapState;

import app.di.AppContainer;

import app.ui.intent.ChatMessage;

import coroutines.ChannelFactory;

import app.dispatch5.OrderScreenViewModel;
import app.dispatch5.OrderSubmitCoroutine;

import app.events3.ViewModelScope;

import payments.PaymentOption;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.payment.model.Card;
import app.payment.model.ZalveTix;
import app.payment.model.FamilyMember;

import app.family.MemberIntent;
import app.family.PickCardIntent;

import app.tickets.MyTicketUiModel;

import app.ticket.loaded.Loaded;

import app.state3.LanguageState;
import app.state3.OpenProfile;
import app.settings3.StartupScreen;

import quiz.Answer;
import quiz.Chapter;
import quiz.Question;

import quiz.screen.ShowQuestions;

import rentcar.screen.RentCarLoadEffect;
import rentcar.screen.RentCarSettingsViewModel;

import app.models.NamedItem;
import app.models.NamedModel;

import app.cards.MainViewModel;

import app.orders3.PushOrderId;

import values.LongContent;

import net.renvanix.session.SessionHolder;

import app.haggle.job.HaggleHost;

import app.haggleevents.HaggleLoadingChanged;

import app.orderlist.OrderRow;

import app.location.LocationTracker;

import app.data.repository.OrderRepositoryDeps;

import app.wallet.WalletRepository;

import app.profile.actions.ProfileActions;

import app.services.MobileServicesHolder;

import referral.state.ReferralState;

import app.location3.LocationStatusProvider;

import app.map.marker.ParkingScooter;

import app.backstack.Backstack;

import app.nodes.ChildNode;
import app.nodes.TreeNode;

import app.ordershost.OrdersHost;
import app.ordersevents.OrderLoadingChanged;

import app.screens2.OrderScreenComponent;

import screens.OrderScreenHolder;
import app.backstack.KeepAliveComponent;

import app.paymentintent.SelectPaymentOption;

import app.items.ListItem;
import app.itemsintent.ListItemClicked;

import orderComment.OrderCommentParams;
import orderComment.OrderCommentPresenter;

import app.model.state.CreatePrinono;
import app.model.state.PrinonoState;

/**
 * One Function0 for many call sites. kind chooses the branch and decides how callback and
 * payload are cast. A kind paired with the wrong objects fails with ClassCastException only when
 * invoke runs.
 */
public final class TaskRunner implements Function0 {
    /**
     * Values 0 to 23 select a case in invoke; every other value, negatives included, runs the
     * ListItem branch.
     */
    public final int kind;
    /**
     * This is not always a Function1: depending on kind it is an AppContainer, a service holder, a
     * ChildNode, a saved-state wrapper, a host or a view model.
     */
    public final Object callback;
    public final Object payload;

    /**
     * The parameter order is payload then callback, the reverse of the other constructor. Both
     * fill the same fields, so swapped arguments only show up as a cast failure in invoke.
     */
    public TaskRunner(int kind, Object payload, Function1 callback) {
        this.kind = kind;
        this.payload = payload;
        this.callback = callback;
    }

    public TaskRunner(int kind, Object callback, Object payload) {
        this.kind = kind;
        this.callback = callback;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Only the picked card id from the ZalveTix reaches the callback, wrapped in a
                // PickCardIntent.
                ZalveTix zalveTix = (ZalveTix) this.payload;
                ((Function1) this.callback).invoke(new PickCardIntent(zalveTix.getPickedCardId()));
                return Unit.INSTANCE;
            }
            case 1: {
                ((Function1) this.callback).invoke(new MemberIntent((FamilyMember) this.payload));
                return Unit.INSTANCE;
            }
            case 2: {
                ((Function1) this.callback).invoke((MyTicketUiModel) this.payload);
                return Unit.INSTANCE;
            }
            case 3: {
                // While the Loaded payload reports a ticket being created, the branch sends
                // nothing and still returns Unit.
                if (!((Loaded) this.payload).isTicketCreating()) {
                    CreateBrameLin brameLinAction = CreateBrameLin.INSTANCE;
                    ((Function1) this.callback).invoke(brameLinAction);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ((Function1) this.callback).invoke(new SetTicketTypeChoice((TicketType) this.payload));
                return Unit.INSTANCE;
            }
            case 5: {
                AppContainer appContainer = (AppContainer) this.callback;
                // Kind 5 returns a ProfileActions instead of Unit. Two of its repositories are
                // read through getValue holders on the container and cast to OrderRepositoryDeps
                // and WalletRepository, and payload must be the ContextHolder.
                return new ProfileActions(appContainer.getActionReceiver(), appContainer.getDriverRepository(), appContainer.getSettingsRepository(), appContainer.getServiceRepository(), (OrderRepositoryDeps) appContainer.routeRepository.getValue(), appContainer.getLocationRepository(), (WalletRepository) appContainer.mapRepository.getValue(), (ContextHolder) this.payload);
            }
            case 6: {
                // Kinds 6 and 7 both take the session from an AppContainer payload and pair it
                // with the service in callback, returning the new client or tracker.
                ReferralState session = ((AppContainer) this.payload).getSession();
                MobileServicesHolder mobileServices = (MobileServicesHolder) this.callback;
                return new AuthApiClient(mobileServices, session);
            }
            case 7: {
                ReferralState session = ((AppContainer) this.payload).getSession();
                LocationStatusProvider locationStatusProvider = (LocationStatusProvider) this.callback;
                return new LocationTracker(locationStatusProvider, session);
            }
            case 8: {
                // The map's selected scooter is cast to ParkingScooter, so kind 8 needs a
                // ParkingScooter selected; its parking id goes into the click intent.
                String str = ((ParkingScooter) ((MapState) this.payload).selectedScooter).getParkingId();
                ((Function1) this.callback).invoke(new OnOtherScootersInParkingClick(str));
                return Unit.INSTANCE;
            }
            case 9: {
                String displayComment = ((OrderCommentPresenter) this.payload).getDisplayComment();
                // Params and navigator both come from the saved-state wrapper in callback. The
                // params callback receives the display comment, then the backstack drops its top
                // entry.
                state.SavedStateHandle saveWrapper = (state.SavedStateHandle) this.callback;
                ((OrderCommentParams) saveWrapper.params).getCallback().invoke(displayComment);
                ((Backstack) saveWrapper.navigator).popTop();
                return Unit.INSTANCE;
            }
            case 10: {
                TreeNode first = (ChildNode) this.callback;
                boolean firstActive = first.status.isActive();
                TreeNode second = (ChildNode) this.payload;
                Pair pair;
                // The callback's node takes priority when it is active; otherwise the payload's
                // node is used if it is active, and with neither active the branch returns null.
                if (firstActive) {
                    pair = new Pair(first, second);
                } else {
                    if (!second.status.isActive()) {
                        return null;
                    }
                    pair = new Pair(second, first);
                }
                // the active node supplies the index and weight
                TreeNode active = (TreeNode) pair.getFirst();
                // The segment is built on the other node. For example, if first is inactive and
                // second is active, the segment is built on first with second's index and weight.
                return new RelativeArcSegment((TreeNode) pair.getSecond(), active.getIndex(), active.weight.getValue());
            }
            case 11: {
                // Only a PROFILE startup screen sends OpenProfile; any other screen type sends
                // nothing.
                if (((LanguageState) this.payload).getScreenType() == StartupScreen.PROFILE) {
                    OpenProfile openProfile = OpenProfile.INSTANCE;
                    ((Function1) this.callback).invoke(openProfile);
                }
                return Unit.INSTANCE;
            }
            // The chapter's full question list goes into a single ShowQuestions intent.
            case 12: {
                ((Function1) this.callback).invoke(new ShowQuestions(((Chapter) this.payload).getQuestions()));
                return Unit.INSTANCE;
            }
            case 13: {
                // Here callback is the view model; the RentCarLoadEffect built from the
                // SuspendWrapper payload is handed to ChannelFactory.launch with its scope, and
                // invoke returns Unit.
                ViewModelScope viewModel = (RentCarSettingsViewModel) this.callback;
                RentCarLoadEffect rentCarLoadEffect = new RentCarLoadEffect((SuspendWrapper) this.payload, null);
                ChannelFactory.launch(viewModel.scope, null, null, rentCarLoadEffect, 3);
                return Unit.INSTANCE;
            }
            case 14: {
                OrderRow regionOption = (OrderRow) this.payload;
                ((Function1) this.callback).invoke(new PushOrderId(regionOption.getId(), regionOption.getType()));
                return Unit.INSTANCE;
            }
            // The orders host's loading flag is cleared before the router navigates to the key of
            // the KeepAliveComponent held by OrderScreenHolder.screen.
            case 15: {
                ((OrdersHost) this.callback).dispatch(new OrderLoadingChanged(false));
                app.screens2.OrderScreenComponent component = ((app.screens2.OrderScreenViewModel) this.payload).getComponent();
                component.getClass();
                String ordersScreenRoute = ((KeepAliveComponent) OrderScreenHolder.screen.getValue()).key;
                component.getRouter().navigateTo(ordersScreenRoute);
                return Unit.INSTANCE;
            }
            case 16: {
                ((HaggleHost) this.callback).dispatch(new HaggleLoadingChanged(false));
                // As in kind 15, the host's loading flag is cleared first; then the payload view
                // model reports a user event.
                OrderScreenViewModel viewModel = (OrderScreenViewModel) this.payload;
                viewModel.reportUserEvent();
                return Unit.INSTANCE;
            }
            case 17: {
                // Only the message's sentAt value is forwarded, wrapped in LongContent.
                long sentAt = ((ChatMessage) this.payload).getSentAt();
                ((Function1) this.callback).invoke(new LongContent(sentAt));
                return Unit.INSTANCE;
            }
            case 18: {
                Answer answer = ((Question) this.payload).getAnswer();
                ((Function1) this.callback).invoke(new SessionHolder(answer));
                return Unit.INSTANCE;
            }
            case 19: {
                // Here callback is the view model and payload must be a String. Both go to an
                // OrderSubmitCoroutine, which is launched on the view model's scope.
                OrderScreenViewModel viewModel = (OrderScreenViewModel) this.callback;
                String text = (String) this.payload;
                ChannelFactory.launch(viewModel.scope, null, null, new OrderSubmitCoroutine(viewModel, text, null), 3);
                return Unit.INSTANCE;
            }
            // Only the card's id reaches the callback, inside cardsui.CardSelected.
            case 20: {
                ((Function1) this.callback).invoke(new cardsui.CardSelected(((Card) this.payload).getId()));
                return Unit.INSTANCE;
            }
            case 21: {
                // Same guard as kind 3: nothing is sent while a prinono ticket is already being
                // created.
                if (!((PrinonoState) this.payload).ticketCreating) {
                    CreatePrinono subscriptionsDraftAction = CreatePrinono.INSTANCE;
                    ((Function1) this.callback).invoke(subscriptionsDraftAction);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                // A null name is replaced by an empty string, so this branch never builds
                // NamedModel with null.
                String name = ((NamedItem) this.payload).name;
                ((Function1) this.callback).invoke(new NamedModel(name == null ? "" : name));
                return Unit.INSTANCE;
            }
            case 23: {
                // Here callback is a MainViewModel that receives SelectPaymentOption directly,
                // carrying the option's id and method.
                PaymentOption paymentOption = (PaymentOption) this.payload;
                ((MainViewModel) this.callback).dispatch(new SelectPaymentOption(paymentOption.getId(), paymentOption.getMethod()));
                return Unit.INSTANCE;
            }
        }
        // Kinds outside 0 to 23 land here, so payload must be a ListItem and callback a Function1.
        ListItem item = (ListItem) this.payload;
        ((Function1) this.callback).invoke(new ListItemClicked(item));
        return Unit.INSTANCE;
    }
}
