package dallelin.multibeds;

/**
 * The mod's settings, kept in memory only.
 */
public class Configuration
{
	public final ClientFile CLIENT = new ClientFile();

	public static class ClientFile
	{
		public final Menu_GUI GUI_STYLE = new Menu_GUI();

		public static class Menu_GUI
		{
			/** The look of the embroidery painter's sheets. */
			public STYLE mc_painter = STYLE.DEFAULT;

			public static enum STYLE
			{
				DEFAULT,
				VANILLA
			}
		}
	}
}
