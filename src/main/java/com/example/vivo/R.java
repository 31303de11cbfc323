package com.example.vivo;

public final class R {
	private R() {
	}

	public static final class string {
		public static final int app_name = 2131886418;

		private string() {
		}
	}
}
