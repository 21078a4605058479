/*
 * Struts2 action bound to /sso/systemInterface, whose handlers read request parameters and query
 * through the injected SimpleService by named statement id. Each handler stores its result as a
 * request attribute and returns a result name that the Results table maps to a JSP. Input failures
 * in validateUserInfo and getModules instead render plain text and return null, so no JSP is
 * dispatched. simpleService must be set through its setter before any handler runs.
 */
package com.company.business.developInterface.action;

import com.company.business.authority.model.Department;
import com.company.business.authority.model.PriorityRelationModel;
import com.company.business.authority.model.Role;
import com.company.business.authority.model.User;
import com.company.business.showManager.model.App_Module;
import com.hskj.business.core.util.BaseUtil;
import com.hskj.common.action.BaseAction;
import com.hskj.common.service.SimpleService;

import java.util.List;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.ParentPackage;
import org.apache.struts2.convention.annotation.Result;
import org.apache.struts2.convention.annotation.Results;
import org.springframework.stereotype.Controller;

/***
 * 系统所有的接口
 *
 */
@ParentPackage("sso")
@Namespace("/sso")
@Action(value = "systemInterface")
@Results({
@Result(name = "allUsers", location = "/plateForm/interface/allUsers.jsp"),
@Result(name = "prorityValidate", location = "/plateForm/interface/prorityValidate.jsp"),
@Result(name = "getpriorityByRole", location = "/plateForm/interface/getpriorityByRole.jsp"),
@Result(name = "showRoles", location = "/plateForm/interface/showRoles.jsp"),
@Result(name = "showDepartments", location = "/plateForm/interface/showDepartments.jsp"),
@Result(name = "validateUserInfo", location = "/plateForm/interface/validateUserInfo.jsp")
})
@Controller("systemInterface")
public class SystemInterfaceAction extends BaseAction {

	private static final long serialVersionUID = 1L;
	//client_time(毫秒)与服务器时间相差超过此值的用户校验串不再接受，以防重放
	private static final long CLIENT_TIME_WINDOW = 5 * 60 * 1000L;
	// Injected through setSimpleService and dereferenced by every handler.
	private SimpleService simpleService;	
	
	public String getUser() {
		User user = new User();
		String userId = super.getRequestParameter("userId");
		String selectFlag = super.getRequestParameter("selectFlag");
		// The id becomes a filter only when selectFlag is not exactly "yes" and userId is
		// non-empty. With selectFlag=yes and userId=7, the query gets a User with no id set.
		if(selectFlag == null || !selectFlag.equals("yes")){
			if(userId != null && !userId.equals("")){
				user.setUser_id(userId);
			}
		}
		List userList = (List)simpleService.selectObjectByCondition(user, "userManager.selectUserforSso");
		super.setRequestAttribute("userList", userList);
		return "allUsers";
	}
	
	public String validatePrioriyByUserId(){
		String userId = super.getRequestParameter("userId");
		String app_account = super.getRequestParameter("app_account");
		String moduleId = super.getRequestParameter("moduleId");
		
		PriorityRelationModel tempModel = new PriorityRelationModel();
		tempModel.setApp_account(app_account);
		try{
			tempModel.setAppModuleId(Integer.valueOf(moduleId));
		}catch(NumberFormatException e){
			//没有或不是数字的模块ID：无此权限
			return "prorityValidate";
		}
		tempModel.setUser_id(userId);
		// This is null when no row matches, and the JSP then sees a null tempModel. The earlier
		// bad-id return sets no attribute at all.
		PriorityRelationModel resultModel = (PriorityRelationModel)simpleService.findObject(tempModel, "userManager.validatePrioriyByUserId");
	
		super.setRequestAttribute("tempModel", resultModel);
		return "prorityValidate";
	}
	
	public String validateUserInfo(){
	    String userId = super.getRequestParameter("userId");
	    String client_time = super.getRequestParameter("client_time");
	    
	    String interactiveDataForValidateUser = super.getRequestParameter("interactiveDataForValidateUser");
	    boolean validateResult = false;
	    
		// Returning null after renderText sends the plain message and skips the validateUserInfo
		// JSP.
		if(userId == null || userId.equals("")){
    		super.renderText("please input the user's id");
    		return null;
    	}
		User userReceived  = new User();
		userReceived.setUser_id(userId);
		
		User userSelected = (User)simpleService.findObject(userReceived, "userManager.selectUserByName");
		
		// validateResult stays false for an unknown user or for a missing, non-numeric or stale
		// client_time.
		if(userSelected != null && isClientTimeFresh(client_time)){
			// The expected token is the MD5 of userId, the stored password and client_time, joined
			// with no separators. For example, u1, p and 1000 are hashed as "u1p1000". Calling
			// equals on the computed string makes a missing parameter simply compare false.
			if((BaseUtil.MD5Str(userId+userSelected.getUser_pwd() +client_time)).equals(interactiveDataForValidateUser)){
				validateResult = true;
			}
		}
	    super.setRequestAttribute("validateResult", validateResult);
		return "validateUserInfo";
		
	}
   /***
    * 已经登录的人通过传输帐号
    * 登录的用户，用户所属的app得到这个权限
    * @return
    */
	public String getModules(){
		
		String userId = super.getRequestParameter("userId");
		String appAccount = super.getRequestParameter("app_account");
		
		// app_account is checked before userId, and each failure answers with a "failed:" text
		// instead of a JSP.
		if(appAccount == null || appAccount.equals("")){
    		super.renderText("failed:appId can not be null");
    		return null;
    	}
		if(userId == null || userId.equals("")){
    		super.renderText("failed:user not exist");
    		return null;
    	}
		
		if(userId == null || userId.equals("")){
    		super.renderText("failed:connect to  sso's administrator please");
    		return null;
    	}
		User sessionUser = null;
		try{
			sessionUser = (User)simpleService.findObject(userId, "userManager.selectUserByName");	
		}catch(RuntimeException e ){
			e.printStackTrace();
		}
		
		// A lookup that threw leaves sessionUser null and lands here, as does a user whose stored
		// id differs from the request.
		if(sessionUser == null || !sessionUser.getUser_id().equals(userId)){
			super.renderText("failed:user not login");
			return null;
		}
		// The user's role, combined with the requested app account, selects which modules are
		// listed.
		int roleId = sessionUser.getRole_id();
		
		App_Module appModule = new App_Module();
		appModule.setRole_temp(roleId);
		appModule.setAppAccount(appAccount);
		List app_Module_list = (List)simpleService.selectObjectByCondition(appModule, "roleManager.selectAppModulesListByRoleAndAppforInterface");
		super.setRequestAttribute("app_Module_list", app_Module_list);
		return "getpriorityByRole";
	}
	
	
	public String getRoles(){
		Role role = new Role();
		// An empty Role is the query condition.
		List roleList = (List)simpleService.selectObjectByCondition(role, "roleManager.selectAllRoles");
		super.setRequestAttribute("roleList", roleList);
		
		return "showRoles";
	}
	
	public String getDepartments(){
		
		Department dept = new Department();
		System.out.println("===============ssssssss========"+simpleService.getClass().getName());
		// An empty Department is passed as the condition.
		List departmentsList = (List)simpleService.selectObjectByCondition(dept, "dept.getDepartmentsAll");
		
		super.setRequestAttribute("departmentsList", departmentsList);
		
		return "showDepartments";
	}

	// Accepts client_time when it is within 300000 ms of server time in either direction. A value
	// 200000 ms ahead passes, and one 400000 ms behind fails. Long.parseLong throws
	// NumberFormatException for both null and non-numeric input, so those return false.
	private boolean isClientTimeFresh(String client_time){
		try{
			return Math.abs(System.currentTimeMillis() - Long.parseLong(client_time)) <= CLIENT_TIME_WINDOW;
		}catch(NumberFormatException e){
			return false;
		}
	}

	public SimpleService getSimpleService() {
		return simpleService;
	}

	// The injection point that the handlers rely on being called before any request.
	public void setSimpleService(SimpleService simpleService) {
		this.simpleService = simpleService;
	}

	
	
}
