/*
 * Calls a remote single sign-on server over HTTP POST to fetch modules, users, roles and
 * departments, and to check a user's module rights or login details. Each remote call signs its
 * request with an uppercase-hex MD5 of the app id, app password and client time. Each call reads
 * the whole XML reply into one string and parses it with a SAXReader that has external entities
 * turned off. It then maps the child elements of the root into model objects. Every call builds
 * its own HttpClient, so no state is shared between calls apart from the charset constant.
 */
package com.company.business.developInterface.impl;

import com.company.business.developInterface.Interactive;
import com.company.business.developInterface.model.CheckedModel;
import com.company.business.developInterface.model.Department;
import com.company.business.developInterface.model.Role;
import com.company.business.developInterface.model.User;
import com.company.business.developInterface.util.MsgEmptyException;
import com.company.business.showManager.model.App_Module;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpException;
import org.apache.commons.httpclient.NameValuePair;
import org.apache.commons.httpclient.methods.PostMethod;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

/**
 * 第三方系统与单点系统交互
 * 
 *
 */
public class InteractiveImpl implements Interactive
{
	//定义统一字符编码
	private final static String CHARSET = "UTF-8";
	
	//接收返回的模块信息
	public List<App_Module> getModulesMsg(CheckedModel checkModel) throws HttpException, IOException, DocumentException
	{
		//接收SSO返回的字符串
		String result = null;
		// Stays empty, and is returned empty, when the reply root has no app_module children.
		List<App_Module> moduleList = new ArrayList<>();
		//接收XML应答
		Document doc = null;
		
		// A fresh client per call means there is no connection pooling or cookie state carried
		// between requests.
		HttpClient httpClient = new HttpClient();
		//设置传输字符编码集
		httpClient.getParams().setContentCharset(CHARSET);
		// The same charset is set both through the typed setter and the raw parameter key, so
		// request parameters are encoded as UTF-8 whichever way the params are read.
		httpClient.getParams().setParameter("http.protocol.content-charset", CHARSET);
		
		//项目访问路径
		PostMethod postMethod = new PostMethod(checkModel.getSso_server_url()+"/SSO_new/sso/systemInterface!getModules.dhtml");
		// The server gets the user id, the app account and a signature built from appId, app_pwd
		// and client_time. It also gets the client_time itself, so the server can recompute the
		// same MD5 and compare it.
		NameValuePair[] data = {
				new NameValuePair("userId", checkModel.getUserId()),
				new NameValuePair("app_account", checkModel.getAppId()),
				new NameValuePair("interactiveData", getMD5ByCheckModel(checkModel)),
				new NameValuePair("client_time", checkModel.getClient_time())
		};
		
		//把参数存入postMethod请求中
		postMethod.setRequestBody(data);
		// 发送post请求
		int statusCode  = 0;
		// The status code is only printed. The body is read and parsed whatever the code is, so an
		// error page would reach parseXml and fail there with a DocumentException.
		statusCode = httpClient.executeMethod(postMethod);
		System.out.println("the result is:"+statusCode);
		
		//读取web服务器返回的xml格式的信息
		InputStream ins = postMethod.getResponseBodyAsStream();
		BufferedReader br = new BufferedReader(new InputStreamReader(ins,CHARSET));
		
		// readLine drops line terminators, so the reply is joined without newlines. For example,
		// "<a>\n<b/>" becomes "<a><b/>". Element text read with elementTextTrim is not affected by
		// this.
		StringBuffer sbf = new StringBuffer();
		String line = null;
		
		try
		{
			while((line = br.readLine()) != null)
			{
				sbf.append(line);
			}
			
			br.close();
		} finally
		{
			// Releasing in finally returns the connection to the client even when reading the
			// stream throws.
			postMethod.releaseConnection();
		}
		result = sbf.toString();
		System.out.println("resu11lt=="+result);
		
		//利用dom4j解析方法还原xml格式信息
		doc = parseXml(result);
		// The root element's name is not checked. Only its app_module children are used.
		Element rootElt = doc.getRootElement();
		System.out.println("根节点："+rootElt.getName());
		
		// Only direct children named app_module are visited. Deeper or differently named elements
		// are ignored.
		Iterator app_modules = rootElt.elementIterator("app_module");
		
		App_Module module = null;
		while(app_modules.hasNext())
		{
			Element recordEle = (Element)app_modules.next();
			
			String id = recordEle.elementTextTrim("id");
			String appModuleId = recordEle.elementTextTrim("appModuleId");
			String appModuleName = recordEle.elementTextTrim("appModuleName");
			String appModuleUrl = recordEle.elementTextTrim("appModuleUrl");
			String parentId = recordEle.elementTextTrim("parentId");
			String parentName = recordEle.elementTextTrim("parentName");
			
			System.out.println("id:"+id+"--appModuleId:"+appModuleId+"--appModuleName:"+appModuleName+"---appModuleUrl:"+appModuleUrl);
			
			// A new App_Module is made per record, so each list entry is a separate object.
			module = new App_Module();
			
			module.setAppModuleId(appModuleId);
			module.setAppModuleName(appModuleName);
			module.setAppModuleUrl(appModuleUrl);
			
			int idInt = 0;
			// elementTextTrim gives null for a missing child and "" for an empty one, and both
			// leave id at 0. For example, <id>12</id> gives 12, while <id/> gives 0. Text that is
			// not numeric makes Integer.valueOf throw NumberFormatException.
			if(id != null && !id.equals(""))
			{
				idInt = Integer.valueOf(id);
			}
			
			// parentId follows the same rule as id: a missing or empty value becomes 0.
			int parentIdInt = 0;
			if(parentId != null && !parentId.equals(""))
			{
				parentIdInt = Integer.valueOf(parentId);
			}
			
			module.setId(idInt);
			module.setParentId(parentIdInt);
			module.setParentName(parentName);
			
			moduleList.add(module);
		}
		
		return moduleList;
	}

	

	/*
	 * 第三方系统接收SSO端的发送过来的数据，若返回true,则验证该账号合法，交互数据正确
	 * return true or false
	 */
	public boolean reveivecheckMsg(CheckedModel checkModel)
	{
		boolean result = false;
		
		// Rebuilds the expected signature from appId, app_pwd and the time sent by the server. A
		// null part is concatenated as the text "null".
		String createMD5Str = MD5Str( checkModel.getAppId() + checkModel.getApp_pwd() + checkModel.getTime_from_sso_server() );
		
		// The comparison is exact and case-sensitive, so only uppercase hex from MD5Str can match.
		// A null interactiveData makes equals return false.
		if (createMD5Str.equals( checkModel.getInteractiveData() )) 
		{
			result = true;
		}else 
		{
			result =  false;
		}
		
		return result;
	}

	

	//MD5加密算法
	public String MD5Str(String s)
	{
		// Stays "" if the MD5 algorithm is unavailable. Callers would then compare or send an
		// empty signature.
		String md5Str = "";
		MessageDigest messageDigest;
		
		try
		{
			//进行MD5加密
			messageDigest = java.security.MessageDigest.getInstance("MD5");
			// Hashing the UTF-8 bytes keeps the digest the same on any platform default charset. A
			// null input throws NullPointerException here.
			messageDigest.update(s.getBytes(Charset.forName(CHARSET)));
			
			md5Str = bytesToHexString(messageDigest.digest());
			
		} catch (NoSuchAlgorithmException e)
		{
			// The exception is only printed and is not rethrown.
			e.printStackTrace();
		}
		
		return md5Str;
	}
		
	/**
	 * Turns each byte into two uppercase hex digits, so a 16-byte MD5 digest gives 32 characters.
	 * The buffer starts at the input length and grows as needed.
	 */
	public static final String bytesToHexString(byte[] bArray)
	{
		 StringBuffer sb = new StringBuffer(bArray.length);
		 String sTemp;
		 for (int i = 0; i < bArray.length; i++)
		 {
			 // Masking with 0xFF turns a negative byte into its unsigned value. For example, byte
			 // -1 becomes 255 and then "ff".
			 sTemp = Integer.toHexString(0xFF & bArray[i]);
			 if (sTemp.length() < 2)
			 {
				 // Pads a single hex digit with a leading zero. For example, byte 10 gives "a",
				 // which becomes "0A".
				 sb.append(0);
			 }
			 sb.append(sTemp.toUpperCase());
		 }
		return sb.toString();
	}



	/**
	 * Sends the same signed parameters as getModulesMsg to the getUser endpoint and maps user
	 * elements onto one User.
	 */
	@Override
	public User getUserById(CheckedModel checkModel) throws HttpException, IOException, DocumentException
	{
		User resultUser = new User();
		//接收XML应答
		Document doc = null;
		//接收SSO返回的字符串
		String result = null;
		
		HttpClient httpClient = new HttpClient();
		//设置传输字符编码集
		httpClient.getParams().setContentCharset(CHARSET);
		httpClient.getParams().setParameter("http.protocol.content-charset", CHARSET);
		
		//项目访问路径
		PostMethod postMethod = new PostMethod(checkModel.getSso_server_url()+"/SSO_new/sso/systemInterface!getUser.dhtml");
		// Includes userId, which is what separates this request from getUsers on the same
		// endpoint.
		NameValuePair[] data = {
				new NameValuePair("userId", checkModel.getUserId()),
				new NameValuePair("app_account", checkModel.getAppId()),
				new NameValuePair("interactiveData", getMD5ByCheckModel(checkModel)),
				new NameValuePair("client_time", checkModel.getClient_time())
		};
		
		//把参数存入postMethod请求中
		postMethod.setRequestBody(data);
		// 发送post请求
		int statusCode  = 0;
		statusCode = httpClient.executeMethod(postMethod);
		System.out.println("the result is:"+statusCode);
		
		//得到接收到的流数据
		InputStream ins = postMethod.getResponseBodyAsStream();
		
		//流式输入
		BufferedReader br = new BufferedReader(new InputStreamReader(ins,CHARSET));
		
		StringBuffer sbf = new StringBuffer();
		String line = null;
		
		try
		{
			while((line = br.readLine()) != null)
			{
				sbf.append(line);
			}
			
			br.close();
		} finally
		{
			postMethod.releaseConnection();
		}
		result = sbf.toString();
		
		//利用dom4j解析方法还原xml格式信息
		doc = parseXml(result);
		Element rootElt = doc.getRootElement();
		System.out.println("根节点："+rootElt.getName());
		// If no user element is returned, the method returns a User with no setters called.
		Iterator users = rootElt.elementIterator("user");
		
		//解析返回数据
		while(users.hasNext())
		{
			// Every record writes into the same resultUser. When several user elements come back,
			// the result holds the values of the last one.
			Element recordEle = (Element)users.next();
			String user_id = recordEle.elementTextTrim("userId");
			String userName = recordEle.elementTextTrim("userName");
			String roleId = recordEle.elementTextTrim("roleId");
			
			String mobile =recordEle. elementTextTrim("mobile");
			String mail =recordEle. elementTextTrim("mail");
			String qq =recordEle. elementTextTrim("qq");
			String useEnable =recordEle. elementTextTrim("useEnable");
			String headportraint_url =recordEle. elementTextTrim("headportraint_url");
			
			System.out.println("user_id:"+user_id+"--userName:"+userName+"--roleId:"+roleId+"---mail:"+mail+"---qq:"+qq+"---useEnable:"+useEnable);
			
			resultUser.setUser_id(user_id);
			resultUser.setUser_name(userName);
			// roleId and useEnable must be present and numeric. A missing element gives null, and
			// Integer.valueOf then throws NumberFormatException.
			resultUser.setRole_id(Integer.valueOf(roleId));
			resultUser.setMobilephone(mobile);
			resultUser.setMail(mail);
			resultUser.setQq(qq);
			resultUser.setUse_enable(Integer.valueOf(useEnable));
			// The picture path is made absolute by putting the server URL and "/SSO_new/" in front
			// of it. A missing element appends the text "null".
			resultUser.setHeadportraint_url(checkModel.getSso_server_url()+"/SSO_new/"+headportraint_url);
		}
		
		// A failed request or a bad body does not reach this point, because the IO and parse
		// exceptions propagate to the caller.
		return resultUser;
	}



	/**
	 * Calls the same getUser endpoint as getUserById, but with no userId and with selectFlag=yes,
	 * and collects every user element into a list.
	 */
	@Override
	public List<User> getUsers(CheckedModel checkModel) throws HttpException, IOException, DocumentException
	{
		List userList = new ArrayList();
		
		User resultUser = new User();
		//接收XML应答
		Document doc = null;
		//接收SSO返回的字符串
		String result = null;
		
		HttpClient httpClient = new HttpClient();
		//设置传输字符编码集
		httpClient.getParams().setContentCharset(CHARSET);
		httpClient.getParams().setParameter("http.protocol.content-charset", CHARSET);
		
		//项目访问路径
		PostMethod postMethod = new PostMethod(checkModel.getSso_server_url()+"/SSO_new/sso/systemInterface!getUser.dhtml");
		// userId is left out here. Only the app signature and selectFlag are sent.
		NameValuePair[] data = {
				new NameValuePair("app_account", checkModel.getAppId()),
				new NameValuePair("interactiveData", getMD5ByCheckModel(checkModel)),
				new NameValuePair("client_time", checkModel.getClient_time()),
				//加入查询标记
				new NameValuePair("selectFlag","yes")
		};
		
		//把参数存入postMethod请求中
		postMethod.setRequestBody(data);
		// 发送post请求
		int statusCode  = 0;
		statusCode = httpClient.executeMethod(postMethod);
		System.out.println("the result is:"+statusCode);
		
		//得到接收到的流数据
		InputStream ins = postMethod.getResponseBodyAsStream();
		
		//流式输入
		BufferedReader br = new BufferedReader(new InputStreamReader(ins,CHARSET));
		
		StringBuffer sbf = new StringBuffer();
		String line = null;
		
		try
		{
			while((line = br.readLine()) != null)
			{
				sbf.append(line);
			}
			
			br.close();
		} finally
		{
			postMethod.releaseConnection();
		}
		result = sbf.toString();
		
		//利用dom4j解析方法还原xml格式信息
		doc = parseXml(result);
		Element rootElt = doc.getRootElement();
		System.out.println("根节点："+rootElt.getName());
		
		Iterator users = rootElt.elementIterator("user");
		
		//解析返回数据
		while(users.hasNext())
		{
			Element recordEle = (Element)users.next();
			String user_id = recordEle.elementTextTrim("userId");
			String userName = recordEle.elementTextTrim("userName");
			String roleId = recordEle.elementTextTrim("roleId");
			
			String mobile =recordEle. elementTextTrim("mobile");
			String mail =recordEle. elementTextTrim("mail");
			String qq =recordEle. elementTextTrim("qq");
			String useEnable =recordEle. elementTextTrim("useEnable");
			String headportraint_url =recordEle. elementTextTrim("headportraint_url");
			
			System.out.println("user_id:"+user_id+"--userName:"+userName+"--roleId:"+roleId+"---mail:"+mail+"---qq:"+qq+"---useEnable:"+useEnable);
			
			// A new User per record stops later records from overwriting earlier list entries.
			resultUser = new User();
			resultUser.setUser_id(user_id);
			resultUser.setUser_name(userName);
			resultUser.setRole_id(Integer.valueOf(roleId));
			resultUser.setMobilephone(mobile);
			resultUser.setMail(mail);
			resultUser.setQq(qq);
			resultUser.setUse_enable(Integer.valueOf(useEnable));
			resultUser.setHeadportraint_url(checkModel.getSso_server_url()+"/SSO_new/"+headportraint_url);
			
			// The raw List lets the entries go back as List<User> unchecked. The order follows the
			// element order in the reply.
			userList.add(resultUser);
		}
		
		return userList;
	}



	/**
	 * Fetches the roles for the app account. Each role element must carry a numeric id.
	 */
	@Override
	public List<Role> getRoles(CheckedModel checkModel) throws HttpException, IOException, DocumentException
	{
		List<Role> roleList = new ArrayList <>();
		Document doc = null;
		//接收SSO返回的字符串
		String result = null;
		
		HttpClient httpClient = new HttpClient();
		//设置传输字符编码集
		httpClient.getParams().setContentCharset(CHARSET);
		httpClient.getParams().setParameter("http.protocol.content-charset", CHARSET);
		
		//项目访问路径
		PostMethod postMethod = new PostMethod(checkModel.getSso_server_url()+"/SSO_new/sso/systemInterface!getRoles.dhtml");
		NameValuePair[] data = {
				new NameValuePair("app_account", checkModel.getAppId()),
				new NameValuePair("interactiveData", getMD5ByCheckModel(checkModel)),
				new NameValuePair("client_time", checkModel.getClient_time())
		};
		
		//把参数存入postMethod请求中
		postMethod.setRequestBody(data);
		// 发送post请求
		int statusCode  = 0;
		statusCode = httpClient.executeMethod(postMethod);
		System.out.println("the result is:"+statusCode);
		
		//得到接收到的流数据
		InputStream ins = postMethod.getResponseBodyAsStream();
		
		//流式输入
		BufferedReader br = new BufferedReader(new InputStreamReader(ins,CHARSET));
		
		StringBuffer sbf = new StringBuffer();
		String line = null;
		
		try
		{
			while((line = br.readLine()) != null)
			{
				sbf.append(line);
			}
			
			br.close();
		} finally
		{
			postMethod.releaseConnection();
		}
		result = sbf.toString();
		
		//利用dom4j解析方法还原xml格式信息
		doc = parseXml(result);
		Element rootElt = doc.getRootElement();
		System.out.println("根节点：112211"+rootElt.getName());
		Iterator roles = rootElt.elementIterator("role");
		
		Role roletemp= null;
		
		//解析返回数据
		while(roles.hasNext())
		{
			Element recordEle = (Element)roles.next();
			String idrec = recordEle.elementTextTrim("id");
			String role_name = recordEle.elementTextTrim("role_name");
			
			roletemp = new Role();
			System.out.println("------role:"+roletemp.getClass().hashCode());
			// A missing or non-numeric id throws NumberFormatException and drops the whole result.
			int id = Integer.valueOf(idrec);
			roletemp.setRole_name(role_name);
			roletemp.setId(id);
			
			roleList.add(roletemp);
		}
		
		return roleList;
	}



	/**
	 * Same flow as getRoles against the getDepartments endpoint, declared as throwing any
	 * Exception.
	 */
	@Override
	public List<Department> getDepartments(CheckedModel checkModel) throws Exception
	{
		List<Department> departmentList = new ArrayList <>();
		Document doc = null;
		//接收SSO返回的字符串
		String result = null;
		
		HttpClient httpClient = new HttpClient();
		//设置传输字符编码集
		httpClient.getParams().setContentCharset(CHARSET);
		httpClient.getParams().setParameter("http.protocol.content-charset", CHARSET);
		
		//项目访问路径
		PostMethod postMethod = new PostMethod(checkModel.getSso_server_url()+"/SSO_new/sso/systemInterface!getDepartments.dhtml");
		NameValuePair[] data = {
				new NameValuePair("app_account", checkModel.getAppId()),
				new NameValuePair("interactiveData", getMD5ByCheckModel(checkModel)),
				new NameValuePair("client_time", checkModel.getClient_time())
		};
		
		//把参数存入postMethod请求中
		postMethod.setRequestBody(data);
		// 发送post请求
		int statusCode = 0;
		statusCode = httpClient.executeMethod(postMethod);
		System.out.println("the result is:"+statusCode);
		
		//得到接收到的流数据
		InputStream ins = postMethod.getResponseBodyAsStream();
		
		//流式输入
		BufferedReader br = new BufferedReader(new InputStreamReader(ins,CHARSET));
		
		StringBuffer sbf = new StringBuffer();
		String line = null;
		
		try
		{
			while((line = br.readLine()) != null)
			{
				sbf.append(line);
			}
			
			br.close();
		} finally
		{
			postMethod.releaseConnection();
		}
		result = sbf.toString();
		
		//利用dom4j解析方法还原xml格式信息
		doc = parseXml(result);
		Element rootElt = doc.getRootElement();
		System.out.println("根节点：11"+rootElt.getName());
		
		Iterator departments = rootElt.elementIterator("department");
		
		Department department = null;
		//解析返回数据
		while (departments.hasNext())
		{
			Element recordEle = (Element)departments.next();
			String id = recordEle.elementTextTrim("id");
			String dept_name = recordEle.elementTextTrim("dept_name");
			
			department = new Department();
			// The department id must be numeric. Otherwise Integer.valueOf throws and no list is
			// returned.
			department.setDept_id(Integer.valueOf(id));
			department.setDept_name(dept_name);
			
			departmentList.add(department);
		}
		
		return departmentList;
	}



	@Override
	public boolean validatePrioriyByUserId(CheckedModel checkModel) throws HttpException, IOException, DocumentException
	{
		boolean resultBoolean = false;
		Document doc = null;
		//接收SSO返回的字符串
		String result = null;
		
		HttpClient httpClient = new HttpClient();
		//设置传输字符编码集
		httpClient.getParams().setContentCharset(CHARSET);
		httpClient.getParams().setParameter("http.protocol.content-charset", CHARSET);
		
		//项目访问路径
		PostMethod postMethod = new PostMethod(checkModel.getSso_server_url()+"/SSO_new/sso/systemInterface!validatePrioriyByUserId.dhtml");
		// moduleId is turned into text with String.valueOf, so the server receives its decimal
		// form along with the user id and the app signature.
		NameValuePair[] data = {
				new NameValuePair("app_account", checkModel.getAppId()),
				new NameValuePair("interactiveData", getMD5ByCheckModel(checkModel)),
				new NameValuePair("client_time", checkModel.getClient_time()),
				new NameValuePair("userId", checkModel.getUserId()),
				new NameValuePair("moduleId", String.valueOf(checkModel.getModuleId()))
		};
		
		//把参数存入postMethod请求中
		postMethod.setRequestBody(data);
		// 发送post请求
		int statusCode = 0;
		statusCode = httpClient.executeMethod(postMethod);
		System.out.println("the result is:"+statusCode);
		
		//得到接收到的流数据
		InputStream ins = postMethod.getResponseBodyAsStream();
		
		//流式输入
		BufferedReader br = new BufferedReader(new InputStreamReader(ins,CHARSET));
		
		StringBuffer sbf = new StringBuffer();
		String line = null;
		
		try
		{
			while((line = br.readLine()) != null)
			{
				sbf.append(line);
			}
			
			br.close();
		} finally
		{
			postMethod.releaseConnection();
		}
		result = sbf.toString();
		
		//利用dom4j解析方法还原xml格式信息
		doc = parseXml(result);
		Element rootElt = doc.getRootElement();
		System.out.println("根节点："+rootElt.getName());
		
		// getStringValue joins the text of the root and all its descendants. For example,
		// <result>true</result> gives "true".
		String resultStr = rootElt.getStringValue();
		
		// Only the exact text "true" counts as granted. "TRUE", " true" with spaces, or any other
		// text gives false.
		if(resultStr.equals("true"))
		{
			resultBoolean = true;
		}else
		{
			resultBoolean = false;
		}
		return resultBoolean;
	}



	/**
	 * Checks a user's id and password against the server, on top of the app-level signature.
	 */
	@Override
	public boolean validateUserInfo(CheckedModel checkModel) throws HttpException, IOException, DocumentException, MsgEmptyException
	{
		String userId = checkModel.getUserId();
		String user_pwd = checkModel.getUserPwd();
		String client_time = checkModel.getClient_time();
		
		// All three inputs must be non-null and non-empty. Otherwise the method throws
		// MsgEmptyException before any network call is made.
		if(userId == null || user_pwd == null|client_time == null ||
				userId.equals("")||user_pwd.equals("")||client_time.equals("") )
		{
			throw new MsgEmptyException("参数不完整！");
		}else
		{
			// The password is hashed twice. For userId "u1" and password "p", it first becomes H =
			// MD5Str("p"), then MD5Str("u1" + H + client_time) is sent. The plain password is
			// never put in the request.
			user_pwd = MD5Str(user_pwd);
			String  interactiveDataForValidateUser = MD5Str( userId + user_pwd + client_time );
			
			boolean resultBoolean = false;
			Document doc = null;
			//接收SSO返回的字符串
			String result = null;
			
			HttpClient httpClient = new HttpClient();
			//设置传输字符编码集
			httpClient.getParams().setContentCharset(CHARSET);
			httpClient.getParams().setParameter("http.protocol.content-charset", CHARSET);
			
			//项目访问路径
			PostMethod postMethod = new PostMethod(checkModel.getSso_server_url()+"/SSO_new/sso/systemInterface!validateUserInfo.dhtml");
			
			// Two signatures travel together: interactiveData proves the app, and
			// interactiveDataForValidateUser proves the user credentials.
			NameValuePair[] data = {
					new NameValuePair("app_account", checkModel.getAppId()),
					new NameValuePair("interactiveData", getMD5ByCheckModel(checkModel)),
					new NameValuePair("client_time", checkModel.getClient_time()),
					new NameValuePair("userId", userId),
					new NameValuePair("interactiveDataForValidateUser", interactiveDataForValidateUser)
			};
			//把参数存入postMethod请求中
			postMethod.setRequestBody(data);
			// 发送post请求
			int statusCode = 0;
			statusCode = httpClient.executeMethod(postMethod);
			System.out.println("the result is:"+statusCode);
			
			//得到接收到的流数据
			InputStream ins = postMethod.getResponseBodyAsStream();
			
			//流式输入
			BufferedReader br = new BufferedReader(new InputStreamReader(ins,CHARSET));
			
			StringBuffer sbf = new StringBuffer();
			String line = null;
			
			try
			{
				while((line = br.readLine()) != null)
				{
					sbf.append(line);
				}
				
				br.close();
			} finally
			{
				postMethod.releaseConnection();
			}
			result = sbf.toString();
			System.out.println("=============:"+result);
			//利用dom4j解析方法还原xml格式信息
			doc = parseXml(result);
			Element rootElt = doc.getRootElement();
			System.out.println("根节点："+rootElt.getName());
			// Read the same way as in validatePrioriyByUserId: true only for the exact text
			// "true".
			String resultStr = rootElt.getStringValue();
			
			if(resultStr.equals("true"))
			{
				resultBoolean = true;
			}else
			{
				resultBoolean = false;
			}
			return resultBoolean;
		}
	}
	
	
	//根据应用账号、应用密码与客户端时间生成发往SSO的校验串
	private String getMD5ByCheckModel(CheckedModel checkModel)
	{
		// Uses the client time, while reveivecheckMsg uses the time sent by the server. The two
		// checks therefore hash different timestamps.
		String beforeMD5 = checkModel.getAppId() + checkModel.getApp_pwd() + checkModel.getClient_time();
		return MD5Str(beforeMD5);
	}
	
	//解析xml文本，不加载外部实体
	private Document parseXml(String text) throws DocumentException
	{
		// A new reader per call means the feature settings below apply only to this parse.
		SAXReader reader = new SAXReader();
		try
		{
			// Turning off external general and parameter entities stops entity references in the
			// reply from loading outside resources.
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e)
		{
			// If the parser does not support a feature, the error is printed and parsing goes on
			// with the default setting for that feature.
			e.printStackTrace();
		}
		// An empty or non-XML body, such as an HTML error page, makes read throw DocumentException
		// to the caller.
		return reader.read(new StringReader(text));
	}

}
