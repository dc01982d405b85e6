package app.compose.screen;

public abstract class IntentScreenHolder {
   /**
    * Built once at class load around the single IntentScreenContent instance.
    */
   public static final n2.b_2 config = new n2.b_2(IntentScreenContent.INSTANCE, false, 145707161);
}
