package flc.ast;

public class HomeActivity extends android.app.Activity {}
