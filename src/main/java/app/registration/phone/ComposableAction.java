/*
 * Function2 called with a Composer and a changed-flags argument; it forwards its stored fields to
 * one of two composables, CountryItem or CommentText.show, chosen by kind. The flags argument from
 * the caller is ignored, and each branch passes the result of b_2.H with its own fixed argument
 * instead.
 */
package app.registration.phone;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.b_2;
import app.bonuses3.CommentText;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import app.ui5.NavigationItemsKt;
import kotlin.Unit;
import androidx.compose.runtime.Q2;

/**
 * Two composable lambdas in one class. kind records which constructor ran and so how target is
 * cast: 0 holds a Function0, 1 a LayoutModifier.
 */
public final class ComposableAction implements Function2
{

    // Selects which composable invoke renders
    public final int kind;

    public final Object target;

    public final String name;

    public final String code;


    public final long id;

    public final boolean selected;

    /**
     * Argument order differs between the constructors: selected comes before id here but after id
     * in the other one. Both accept changed, and neither stores it.
     */
    public ComposableAction( String name, String code, boolean selected, long id, Function0 onClick, int changed )
    {
        this.kind = 0;
        this.name = name;
        this.code = code;
        this.selected = selected;
        this.id = id;
        this.target = onClick;
    }

    public ComposableAction( Modifier modifier, String name, String code, long id, boolean selected, int changed )
    {
        this.kind = 1;
        this.target = modifier;
        this.name = name;
        this.code = code;
        this.id = id;
        this.selected = selected;
    }

    @Override
    public final Object invoke( Object composerArg, Object changedArg )
    {
        // Only 0 selects CountryItem. Every other kind, not just 1, takes the CommentText branch,
        // so target must then be a Modifier or the cast fails.
        switch ( kind )
        {
            case 0:
            {
                Composer composer = (Composer) composerArg;
                int flags = b_2.H(1);
                NavigationItemsKt.CountryItem( name, code, selected, id, (Function0) target, composer, flags );
            }
            break;
            default:
            {
                Composer composer = (Composer) composerArg;
                int flags = b_2.H(24577);
                CommentText.show( (Modifier) target, name, code, id, selected, composer, flags );
            }
            break;
        }
        return Unit.INSTANCE;
    }

}
