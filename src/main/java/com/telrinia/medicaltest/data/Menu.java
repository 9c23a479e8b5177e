package com.telrinia.medicaltest.data;

/**
 * One entry of the report menu. selectedState 1 shows it selected, 2 not selected, 0 leaves the
 * button as it is.
 */
public class Menu {
    private String title;
    private int selectedState;

    public Menu(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public int getSelectedState() {
        return selectedState;
    }

    public void setSelectedState(int selectedState) {
        this.selectedState = selectedState;
    }
}
