/*
 * Coroutine body that turns one ChatEvent into updates on a RegistrationViewModel. Every event
 * that carries a list is wrapped in a ListValue and pushed, and ItemsLoaded, ItemsSorted and
 * ItemsFiltered may also emit ListChanged. sink.itemCount holds the size last announced, so loaded
 * and sorted lists signal only when the size changes, while a filtered list always signals.
 * IdleIntent and MessagesIdle do nothing, and any other event type throws.
 */
package app.flow.visibility;

import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import app.ui.intent.ChatEvent;
import app.ui.intent.ChatMessages;
import app.ui.intent.IdleIntent;
import app.ui.intent.ItemsError;
import app.ui.intent.ItemsFiltered;
import app.ui.intent.ItemsGrouped;
import app.ui.intent.ItemsLoaded;
import app.ui.intent.ItemsRefreshed;
import app.ui.intent.ItemsRemoved;
import app.ui.intent.ItemsSorted;
import app.ui.intent.MessagesIdle;
import kotlin.Unit;
import values.ListChanged;
import values.ListValue;

public final class StateMapper extends SuspendLambda implements Function2<Object, Object, Object>
{
    /**
     * The ChatEvent copied in by create; invokeSuspend casts it without a null check.
     */
    public Object state;

    public final RegistrationViewModel sink;

    public StateMapper( RegistrationViewModel registrationViewModel, Continuation continuation )
    {
        super( 2, continuation );
        sink = registrationViewModel;
    }

    @Override
    public final Continuation create( Object state, Continuation continuation )
    {
        StateMapper mapper = new StateMapper( sink, continuation );
        mapper.state = state;
        return mapper;
    }

    @Override
    public final Object invoke( Object input, Object continuation )
    {
        return ( (StateMapper) create( (ChatEvent) input, (Continuation) continuation ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        int sortedCount;
        ResultKt.throwOnFailure( result );
        ChatEvent event = (ChatEvent) state;
        if ( event instanceof ItemsLoaded )
        {
            // Example: with itemCount 3, five loaded items push the list, emit ListChanged and
            // store 5; a second load of five items only pushes.
            ItemsLoaded loaded = (ItemsLoaded) event;
            ListValue loadedValue = new ListValue( loaded.items );
            sink.push( loadedValue );
            int loadedCount = loaded.items.size();
            // Signal a change only when the number of items differs
            if ( sink.itemCount != loadedCount )
            {
                sink.emit( ListChanged.INSTANCE );
                sink.itemCount = loadedCount;
            }
        }
        else if ( event instanceof ItemsFiltered )
        {
            ItemsFiltered filtered = (ItemsFiltered) event;
            ListValue filteredValue = new ListValue( filtered.items );
            sink.push( filteredValue );
            // ItemsFiltered emits on every event and leaves itemCount unchanged, so after a
            // filter, a load or sort of the previously counted size pushes without emitting.
            sink.emit( ListChanged.INSTANCE );

        }
        else if ( event instanceof ItemsError )
        {
            // Error, chat message, grouped, removed and refreshed events only push their list;
            // they never touch itemCount and never emit.
            ItemsError error = (ItemsError) event;
            ListValue errorValue = new ListValue( error.items );
            sink.push( errorValue );
        }
        else if ( event instanceof ChatMessages )
        {
            ChatMessages messages = (ChatMessages) event;
            ListValue messagesValue = new ListValue( messages.messages );
            sink.push( messagesValue );
        }
        else if ( event instanceof ItemsSorted )
        {
            ItemsSorted sorted = (ItemsSorted) event;
            ListValue sortedValue = new ListValue( sorted.items );
            sink.push( sortedValue );
            sortedCount = sorted.items.size();
            // Same size rule as for loaded items, and both share the one itemCount, so a sort
            // after a load of equal size emits nothing.
            if ( sink.itemCount != sortedCount )
            {
                sink.emit( ListChanged.INSTANCE );
                sink.itemCount = sortedCount;
            }
        }
        else if ( event instanceof IdleIntent );
        else
        {
            if ( event instanceof ItemsGrouped )
            {
                ItemsGrouped grouped = (ItemsGrouped) event;
                ListValue groupedValue = new ListValue( grouped.items );
                sink.push( groupedValue );
            }
            else if ( event instanceof ItemsRemoved )
            {
                ItemsRemoved removed = (ItemsRemoved) event;
                ListValue removedValue = new ListValue( removed.items );
                sink.push( removedValue );
            }
            else if ( event instanceof ItemsRefreshed )
            {
                ItemsRefreshed refreshed = (ItemsRefreshed) event;
                ListValue refreshedValue = new ListValue( refreshed.items );
                sink.push( refreshedValue );
            }
            else if ( event instanceof MessagesIdle );
            else
            {
                // Reached by any ChatEvent subtype not listed above and by a null state, since
                // every instanceof test fails on null.
                throw new NoWhenBranchMatchedException();
            }
        }
        return Unit.INSTANCE;
    }
}
